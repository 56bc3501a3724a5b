/*
 * Shows a picker of fifteen sentence topics and, when one is tapped, swaps to a detail screen with
 * that topic's rule text and its question-answer pairs. Both pickers share one click path: the row
 * index goes into position, posi turns it into a pair of string-array resources, and a fresh
 * CustomAdapter reads those arrays into list. The two screens are lists_lay and topic_lay, shown
 * one at a time, and onBackPressed swaps them back. Alongside this, a banner ad sits in
 * banner_container, and each interstitial is shown as soon as it loads, with adShown and a
 * sixty-second CountDownTimer spacing out further requests.
 */
package com.drarodex.technicalgoyalji197.english_tense;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {


    /**
     * Holds the most recently created interstitial; interstitial_ad replaces it, and onDestroy can
     * only reach the one held here at that moment.
     */
    private InterstitialAd interstitialAd;
    /**
     * Works as a flag: 1 from the moment an interstitial loads and is shown until the timer from
     * time() finishes sixty seconds later, 0 otherwise.
     */
    private int adShown = 0;
    private CountDownTimer countDownTimer;
    private final String TAG = InterstitialAdActivity.class.getSimpleName();

    private ListView list, english_list, hindi_list;
    private AdView adView;
    private ConstraintLayout lists_lay, topic_lay;

    /**
     * Row index last tapped in either picker; posi reads only this field, so it has to be set
     * before posi is called.
     */
    private int position = 0;

    private String f;
    /**
     * question_strings and answer_strings are swapped together by posi and read by CustomAdapter
     * at the same index, so each answer array must be at least as long as its question array.
     */
    private String[] question_strings, answer_strings, english_rule_string, hindi_rule_string;
    private TextView rule_txt;

    private ArrayList<String> array_for_amit = new ArrayList<>();
    private ArrayList<String> array_for_amit2 = new ArrayList<>();
    private ArrayList<String> array_for_amit3 = new ArrayList<>();

    private ArrayAdapter<String> adapter_for_amit, adapter_for_amit2, adapter_for_amit3, adapter_for_amit4;
    /**
     * Order matters: index i here selects branch i of posi and entry i of each rule array, so all
     * of them must list topics in this order.
     */
    private String[] english = {

            "Advise",
            "Bade",
            "Dont",
            "Exclamatory",
            "Exclamatory2",
            "Imperative",
            "Interrogative",
            "Let1",
            "Let2",
            "Let3",
            "May",
            "Please",
            "Simple",
            "Universal Truth",
            "Wh"


    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        list = findViewById(R.id.lists);
        english_list = findViewById(R.id.list1);
        hindi_list = findViewById(R.id.list2);
        lists_lay = findViewById(R.id.layweb2);
        topic_lay = findViewById(R.id.lay_web1);
        rule_txt = findViewById(R.id.rules_txt);
        // The simple_direct pair is the starting content of these two fields until posi replaces
        // it on the first tap.
        answer_strings = getResources().getStringArray(R.array.simple_direct_answer);
        question_strings = getResources().getStringArray(R.array.simple_direct_question);

        // Rule texts are looked up by the tapped row index through the adapters below and are not
        // shown as list rows themselves.
        english_rule_string = getResources().getStringArray(R.array.english_rule);
        hindi_rule_string = getResources().getStringArray(R.array.hindi_rule);








        final ArrayAdapter<String> english1 = new ArrayAdapter<String>(MainActivity.this, R.layout.listrow2,
                R.id.text3, english);
        final ArrayAdapter<String> hindi1 = new ArrayAdapter<String>(MainActivity.this, R.layout.listrow2,
                R.id.text3, english);
        // These two adapters are never attached to a ListView; the click handlers only call
        // getItem on them, which returns the entry at the same index of the backing array.
        final ArrayAdapter<String> english_rule_adapter = new ArrayAdapter<String>(MainActivity.this, R.layout.listrow2,
                R.id.text3, english_rule_string);
        final ArrayAdapter<String> hindi_rule_adapter = new ArrayAdapter<String>(MainActivity.this, R.layout.listrow2,
                R.id.text3, hindi_rule_string);


        english_list.setAdapter(english1);
        hindi_list.setAdapter(hindi1);



        // The banner is built in code and added to banner_container, so the layout only needs an
        // empty LinearLayout with that id.
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        // Instantiate an InterstitialAd object.
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");

        // The first interstitial is requested at startup, and onAdLoaded shows it the moment it
        // arrives, without waiting for any user action.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                ((InterstitialAd) ad).show();
                // Set right after show so onBackPressed makes no new request until the timer from
                // time() sets it back to 0.
                adShown = 1;
                time();

                Toast.makeText(MainActivity.this, "show", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");

            }
        };

        // Only the request starts here; the listener callbacks run later, after onCreate has
        // returned.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());









        // The order of steps counts: position is set before posi so the arrays match the tapped
        // row, and the adapter is attached after posi so its first getCount already sees the new
        // question_strings.
        english_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                lists_lay.setVisibility(View.GONE);
                topic_lay.setVisibility(View.VISIBLE);


                position = i;
                posi();




                // english_rule_string needs at least 15 entries, since ArrayAdapter.getItem with
                // an index past the end of its array throws IndexOutOfBoundsException.
                rule_txt.setText(english_rule_adapter.getItem(i));
                // A new adapter on each tap makes the ListView rebuild its rows; the adapter holds
                // no state of its own and reads the activity fields at draw time.
                CustomAdapter customAdapter = new CustomAdapter();



                list.setAdapter(customAdapter);



            }
        });


        // Same steps as the english_list handler above, so both pickers load identical
        // question-answer arrays for a given row.
        hindi_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                lists_lay.setVisibility(View.GONE);
                topic_lay.setVisibility(View.VISIBLE);


                position = i;
                posi();




                // Rows of hindi_list show the same english names as english_list. Only this rule text
                // differs, taken from hindi_rule_string, which likewise needs 15 or more entries.
                rule_txt.setText(hindi_rule_adapter.getItem(i));
                CustomAdapter customAdapter = new CustomAdapter();



                list.setAdapter(customAdapter);



            }
        });

















    }


    /**
     * Serves the rows of list straight from the activity's question_strings and answer_strings, so
     * it always shows whatever posi loaded last. getItem always returns null and getItemId always
     * 0, so nothing can read row data back through them.
     */
    class CustomAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            // The row count follows the question array only; answer_strings is indexed with the
            // same pos in getView.
            return question_strings.length;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int pos, View view, ViewGroup viewGroup) {

            // A new row is inflated on every call and the recycled view passed in is not used;
            // with a null parent, the root layout params of custom_list are not applied.
            View views = getLayoutInflater().inflate(R.layout.custom_list, null);

            TextView textView_q = views.findViewById(R.id.textView10);
            TextView textView_A = views.findViewById(R.id.textView12);
            textView_q.setText(question_strings[pos]);
            // With 10 questions and 8 answers, for example, getCount returns 10 and pos 8 throws
            // ArrayIndexOutOfBoundsException on this line.
            textView_A.setText(answer_strings[pos]);



            return views;
        }
    }

    /**
     * Replaces both arrays together so CustomAdapter reads matching question and answer arrays for
     * the same pos. Positions with no branch keep whatever was loaded last, which is the
     * simple_direct pair from onCreate until a branch matches. Each position i loads the arrays
     * of english[i].
     */
    public void posi(){

        // Each if is tested independently and at most one matches; a tap on row 3 (Exclamatory),
        // for example, sets position to 3 and loads only the exclamatory pair.
        if (position == 0) {

            answer_strings = getResources().getStringArray(R.array.advice_answer);
            question_strings = getResources().getStringArray(R.array.advice_question);

        }

        if (position == 1) {

            answer_strings = getResources().getStringArray(R.array.bade_answer);
            question_strings = getResources().getStringArray(R.array.bade_question);

        }

        if (position == 2) {

            answer_strings = getResources().getStringArray(R.array.dont_answer);
            question_strings = getResources().getStringArray(R.array.dont_question);
        }

        if (position == 3) {
            answer_strings = getResources().getStringArray(R.array.exclamatory_answer);
            question_strings = getResources().getStringArray(R.array.exclamatory_question);

        }


        if (position == 4) {

            answer_strings = getResources().getStringArray(R.array.exclamatory2_answer);
            question_strings = getResources().getStringArray(R.array.exclamatory2_question);

        }

        if (position == 5) {

            answer_strings = getResources().getStringArray(R.array.imperative_answer);
            question_strings = getResources().getStringArray(R.array.imperative_question);

        }

        if (position == 6) {
            answer_strings = getResources().getStringArray(R.array.interrogative_answer);
            question_strings = getResources().getStringArray(R.array.interrogative_question);

        }
        if (position == 7) {
            answer_strings = getResources().getStringArray(R.array.let1_answer);
            question_strings = getResources().getStringArray(R.array.let1_question);

        }
        if (position == 8) {
            answer_strings = getResources().getStringArray(R.array.let2_answer);
            question_strings = getResources().getStringArray(R.array.let2_question);

        }
        if (position == 9) {
            answer_strings = getResources().getStringArray(R.array.let3_answer);
            question_strings = getResources().getStringArray(R.array.let3_question);

        }

        if (position == 10) {
            answer_strings = getResources().getStringArray(R.array.may_answer);
            question_strings = getResources().getStringArray(R.array.may_question);

        }

        if (position == 11) {
            answer_strings = getResources().getStringArray(R.array.please_answer);
            question_strings = getResources().getStringArray(R.array.please_question);

        }
        if (position == 12) {
            answer_strings = getResources().getStringArray(R.array.simple_answer);
            question_strings = getResources().getStringArray(R.array.simple_question);

        }
        if (position == 13) {
            answer_strings = getResources().getStringArray(R.array.universal_answer);
            question_strings = getResources().getStringArray(R.array.universal_question);
        }

        if (position == 14) {
            answer_strings = getResources().getStringArray(R.array.wh_answer);
            question_strings = getResources().getStringArray(R.array.wh_question);

        }



    }


    /**
     * From the topic lists (lists_lay) back closes this activity. From a topic it returns from
     * topic_lay to lists_lay and may start an interstitial.
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed is reached only on this branch, so back pressed on the detail screen
        // never finishes the activity.
        if (topic_lay.getVisibility() != View.VISIBLE) {
            super.onBackPressed();
            return;
        }
        topic_lay.setVisibility(View.GONE);
        lists_lay.setVisibility(View.VISIBLE);

        // adShown becomes 1 only once a load succeeds, so every back press from a topic before
        // then starts another request and replaces interstitialAd.
        if (adShown == 0){
            interstitial_ad();
        }


    }


    /**
     * Assigns a new InterstitialAd to the field. The listener shows the ad that it was handed, so
     * an earlier ad that loads after the field was replaced is still the one shown.
     */
    public void interstitial_ad(){

        // Instantiate an InterstitialAd object.
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");

        // Same callbacks as the listener in onCreate, except that onError also shows a short
        // toast; adShown stays 0 after a failure, so the next return from a topic tries again.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback

                Toast.makeText(MainActivity.this, "Fail to load", Toast.LENGTH_SHORT).show();
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                ((InterstitialAd) ad).show();

                // Together with time(), this begins the sixty-second gap before onBackPressed may
                // request another interstitial.
                adShown = 1;
                time();


                Toast.makeText(MainActivity.this, "show", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        };

        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }


    /**
     * Runs 60000 ms with a tick every 1000 ms (60 ticks), but onTick does nothing, so only
     * onFinish matters. Sixty seconds after an ad is shown, adShown goes back to 0 and the next
     * back press may request another interstitial. The timer is kept in a field, so that
     * onDestroy can cancel it.
     */
    public void time(){
        // Each call makes a new timer and stores it here, replacing the reference to any earlier
        // timer.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                Toast.makeText(MainActivity.this, "Thanks For supporting ", Toast.LENGTH_SHORT).show();
                // Back to 0, so the next return from a topic to the lists screen may load another
                // interstitial.
                adShown = 0;
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // adView and interstitialAd are both assigned in onCreate, so they are non-null here; only
        // the timer may not exist yet, hence the null check before cancel.
        adView.destroy();
        interstitialAd.destroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
