package com.drarodex.technicalgoyalji197.english_tense;

// Only referenced for its simple name, used as the log tag in MainActivity.
public class InterstitialAdActivity {
}
