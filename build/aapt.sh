#!/usr/bin/env bash
# Unpacks the library AARs given as a class path ($1): their classes go to target/classes, their
# resources are compiled with the app's and linked by Debian's aapt2 into target/resources.ap_,
# which also writes the libraries' R classes. The app's own R classes are the committed ones.
set -eu
T=target
rm -rf $T/aar $T/flat $T/generated-sources/r
mkdir -p $T/aar $T/flat $T/classes $T/generated-sources/r
packages=()
for aar in ${1//:/ }; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes
  done
  [ -d "$dir/res" ] || continue
  # Debian's tools know API 29 at most: drop newer folders and the lStar attribute.
  rm -rf "$dir"/res/*-v3?
  sed -i 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#' "$dir"/res/values*/*.xml 2>/dev/null || true
  sed -i 's#android:lStar="[^"]*"##' "$dir"/res/color*/*.xml 2>/dev/null || true
  aapt2 compile --dir "$dir/res" -o $T/flat/lib-$name.zip
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  if [ -s "$dir/R.txt" ] && [ "$package" != androidx.navigation.common ]; then packages+=("$package"); fi
done
aapt2 compile --dir src/main/res -o $T/flat/app.zip
libs=()
for zip in $T/flat/lib-*.zip; do libs+=(-R "$zip"); done
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -o $T/resources.ap_ -I /usr/share/android-framework-res/framework-res.apk \
  --manifest src/main/AndroidManifest.xml --stable-ids build/stable-ids.txt --auto-add-overlay \
  "${libs[@]}" -R $T/flat/app.zip --java $T/generated-sources/r --extra-packages "$extra"
rm $T/generated-sources/r/com/belvania/filesmerger/R.java
