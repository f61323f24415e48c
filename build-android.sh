#!/usr/bin/env bash
# Run by Maven (generate-sources). Unpacks the AARs that copy-dependencies put in target/aar: their
# classes go to target/classes, so they are on the compile and test class paths. Debian's aapt then
# links the manifest, src/main/res and the AARs' res/ into target/android/resources.ap_, the
# resource APK that Robolectric reads, and writes R for the library packages only: the app's own
# R.java stays as written (res/values/public.xml pins its numbers).
set -euo pipefail
cd "$(dirname "$0")"
top=$PWD
rm -rf target/android target/generated-sources/r
mkdir -p target/android target/classes target/generated-sources/r
res=()
packages=()
for aar in target/aar/*.aar; do
    dir=target/android/$(basename "$aar" .aar)
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$top/$aar")
    (cd target/classes && jar xf "$top/$dir/classes.jar")
    if [ -d "$dir/res" ]; then
        # aapt reads ids only in the <item type="id"> form
        find "$dir/res" -path "*/values*" -name "*.xml" -exec sed -i 's/<id name=/<item type="id" name=/' {} +
        res+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -F target/android/resources.ap_ -J target/generated-sources/r
rm -rf target/generated-sources/r/com/dorrelin
