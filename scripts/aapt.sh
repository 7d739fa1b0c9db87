#!/bin/sh
# Resources step of the build (run by Maven in generate-sources): unpacks the androidx AARs (their classes into
# target/classes), then compiles src/main/res with the AARs' res by Debian's aapt into R classes with final ids, the
# resource apk (with the OCR data as an asset) and the test_config.properties that Robolectric's binary resources read.
set -e
T=target
FW=/usr/share/android-framework-res/framework-res.apk
TESSDATA=/usr/share/tesseract-ocr/5/tessdata/eng.traineddata
rm -rf $T/aar-res $T/generated-sources/r
mkdir -p $T/aar-res $T/classes $T/generated-sources/r $T/assets/tessdata $T/test-classes/com/android/tools
RES=""
PKGS=com.selrovel.preschool
for aar in $T/aars/*.aar; do
    d=$T/aar-res/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $T/classes -x 'META-INF/*'
    for j in "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -q -o "$j" -d $T/classes -x 'META-INF/*'
    done
    [ -d "$d/res" ] && RES="$RES -S $d/res"
    if [ -s "$d/R.txt" ]; then
        PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
    fi
done
cp $TESSDATA $T/assets/tessdata/
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FW -S src/main/res $RES -A $T/assets \
    -J $T/generated-sources/r -F $T/resources.apk --extra-packages $PKGS
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$(pwd)/$T/resources.apk
android_custom_package=com.selrovel.aforapple
PROPS
