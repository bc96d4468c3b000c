#!/usr/bin/env bash
# Run by Maven in generate-sources, after the AARs are copied to target/aars. It unpacks each
# AAR's classes onto the class path and links all Android resources with Debian's aapt2: R for
# the app and for each library package, and the resources apk that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
AAPT2=/usr/lib/android-sdk/build-tools/debian/aapt2
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
PACKAGE=com.lormeren.screendisplaycalibration
GEN=$T/generated-sources/r
rm -rf $T/aar $T/flat $GEN
mkdir -p $T/aar $T/flat $GEN $T/classes $T/test-classes/com/android/tools

overlays=()
for aar in $T/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    unzip -q -o "$aar" -d "$dir"
    case $name in
        monitor-*|espresso-*) classes=$T/test-classes ;;
        *) classes=$T/classes ;;
    esac
    if [ -f "$dir/classes.jar" ]; then
        unzip -q -o "$dir/classes.jar" -d "$classes"
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        $AAPT2 compile --dir "$dir/res" -o "$T/flat/$name.zip"
        overlays+=(-R "$T/flat/$name.zip")
    fi
done

$AAPT2 compile --dir src/main/res -o $T/flat/app.zip
$AAPT2 link -I $FRAMEWORK --manifest src/main/AndroidManifest.xml --auto-add-overlay \
    "${overlays[@]}" -R $T/flat/app.zip \
    --java $GEN --output-text-symbols $T/R.txt -o $T/resources.apk

# Each library's R holds its own symbols with the values that the app's link gave them.
for dir in $T/aar/*/; do
    [ -s "$dir/R.txt" ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    mkdir -p "$GEN/${pkg//.//}"
    awk -v pkg="$pkg" '
        NR == FNR { key = $2 " " $3; value = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", value); values[key] = value; next }
        ($2 " " $3) in values {
            if (!($2 in body)) order[++count] = $2
            body[$2] = body[$2] "        public static " $1 " " $3 " = " values[$2 " " $3] ";\n"
        }
        END {
            print "package " pkg ";\n\npublic final class R {"
            for (i = 1; i <= count; i++) printf "    public static final class %s {\n%s    }\n", order[i], body[order[i]]
            print "}"
        }' $T/R.txt "$dir/R.txt" > "$GEN/${pkg//.//}/R.java"
done

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.apk
android_custom_package=$PACKAGE
EOF
