#!/usr/bin/env bash
# Build step run by the pom before compiling: pins every resource to the id that the committed
# R.java gives it (generated ids.xml and public.xml), runs aapt over the app's and the
# pull-to-refresh library's resources, keeps the library's R, and tells Robolectric where the
# resources are. Usage: build/aapt.sh <unpacked pull-to-refresh apklib dir>
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
ptr=$1
res=$root/src/main/res
gen=$root/target/generated-res
all=$root/target/aapt-java
out=$root/target/generated-sources/aapt
apk=$root/target/elvevo.ap_
rm -rf "$gen" "$all" "$out" "$ptr"
mkdir -p "$ptr"
(cd "$ptr" && jar xf "$root/target/aar/pulltorefresh.apklib")
# The library's WebView views and extras use android.util.FloatMath, gone from SDK 35.
rm -rf "$ptr"/src/com/handmark/pulltorefresh/library/PullToRefreshWebView*.java "$ptr"/src/com/handmark/pulltorefresh/library/extras

# The app's sources to compile: src/main/java less the files listed in build/excluded.txt.
rm -rf "$root/target/app-src"
cp -rs "$root/src/main/java" "$root/target/app-src"
sed 's/ *#.*//' "$root/build/excluded.txt" | while read -r f; do [ -n "$f" ] && rm -f "$root/target/app-src/$f"; done
mkdir -p "$gen/values" "$all" "$out" "$root/target/test-classes/com/android/tools"

# Every resource name defined in the two resource trees, as "type name".
defined() {
  for dir in "$res" "$ptr/res"; do
    for f in "$dir"/*/*; do
      [ -f "$f" ] || continue
      d=$(basename "$(dirname "$f")"); t=${d%%-*}; n=$(basename "$f"); n=${n%%.*}
      if [ "$t" = values ]; then
        sed -n 's/.*<\(string\|color\|dimen\|style\|attr\|string-array\|integer-array\|array\|bool\|integer\)[^>]* name="\([^"]*\)".*/\1 \2/p' "$f" \
          | sed -e 's/^\(string-array\|integer-array\) /array /' -e 's/\./_/g'
      else
        echo "$t $n"
      fi
    done
  done | sort -u
}
defined > "$root/target/defined.txt"

awk -v defs="$root/target/defined.txt" -v ids="$gen/values/ids.xml" -v pub="$gen/values/public.xml" '
  BEGIN { while ((getline l < defs) > 0) have[l] = 1
          print "<resources>" > ids; print "<resources>" > pub }
  /public static final class/ { type = $5 }
  /public static final int [A-Za-z_0-9]+ *= *0x/ {
    line = $0; sub(/.*static final int +/, "", line); split(line, kv, /[ =;]+/)
    name = kv[1]; id = kv[2]
    if (type == "id") print "  <item type=\"id\" name=\"" name "\"/>" > ids
    if (type == "id" || (type " " name) in have)
      print "  <public type=\"" type "\" name=\"" name "\" id=\"" id "\"/>" > pub
  }
  END { print "</resources>" > ids; print "</resources>" > pub }
' "$root/src/main/java/com/elvevo/android/R.java"

aapt package -f --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" \
  -S "$res" -S "$gen" -S "$ptr/res" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -F "$apk" -m -J "$all" --extra-packages com.handmark.pulltorefresh.library
mkdir -p "$out/com/handmark/pulltorefresh/library"
cp "$all/com/handmark/pulltorefresh/library/R.java" "$out/com/handmark/pulltorefresh/library/R.java"
printf 'android_resource_apk=%s\nandroid_custom_package=com.elvevo.android\n' "$apk" \
  > "$root/target/test-classes/com/android/tools/test_config.properties"
# Robolectric brings androidx.test:monitor as an AAR: its classes.jar goes on the test class path.
mkdir -p "$root/target/aar/monitor"
(cd "$root/target/aar/monitor" && jar xf ../monitor.aar classes.jar)
