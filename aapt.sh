#!/usr/bin/env bash
# Run by the pom at generate-sources: unpacks the AARs that Maven copied into target/aar (their
# classes into target/classes), then Debian's aapt makes R for the app and each library, and the
# resource APK that Robolectric loads.
set -eu
cd "$(dirname "$0")"
t=target; gen=$t/generated-sources/r
mkdir -p $t/classes $gen
res=(-S src/main/res); pkgs=()
for aar in $t/aar/*.aar; do
  d=${aar%.aar}
  rm -rf "$d"; unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d $t/classes
  done
  pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml"))
  [ -d "$d/res" ] || continue
  # aapt v1 knows neither <id name=...> nor a format on an android: attr
  find "$d"/res -path '*/values*/*.xml' -exec sed -i -E \
    's/<id name=/<item type="id" name=/g; s/<attr format="[^"]*" (name="android:)/<attr \1/g; s/(<attr name="android:[^"]*") format="[^"]*"/\1/g' {} +
  res+=(-S "$d/res")
done
IFS=:
aapt package -f -m --auto-add-overlay -J $gen -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F $t/resources.ap_ --extra-packages "${pkgs[*]}"
