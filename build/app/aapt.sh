#!/usr/bin/env bash
# Makes R and the resource APK with Debian's aapt (API 29 framework), from the app's res and each AAR's res.
# aapt 1 can't read some aapt2-era syntax in AAR res, so each AAR's res is first copied and sanitized
# (android:lStar, an API 31 attribute, is dropped: the API 29 framework has none).
# The app's R gets non-final nested classes; each library package gets an R whose nested classes extend them.
# Last, Robolectric's test_config.properties points at the manifest and the APK.
set -euo pipefail
root=$(cd "$1" && pwd); t=$2; aar=$3
fw=/usr/share/android-framework-res/framework-res.apk
app=scroll.collage.carousel.insmix
gen=$t/generated-sources/r; libres=$t/libres
mkdir -p "$gen" "$libres" "$t/test-classes/com/android/tools"
sargs=(-S "$root/src/main/res")
pkgs=()
for d in "$aar"/*/; do
  n=$(basename "$d")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$app" ] && pkgs+=("$p")
  fi
  [ -d "$d/res" ] || continue
  out=$libres/$n
  if [ ! -f "$out.done" ]; then
    rm -rf "$out"; mkdir -p "$out"; cp -r "$d/res/." "$out/"
    for v in "$out"/*-v3[0-9]* "$out"/*-v[4-9][0-9]*; do [ -e "$v" ] && rm -rf "$v"; done
    find "$out" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -0pi -e '
      s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
      s/<id name="([^"]*)"\s*>\s*<\/id>/<item type="id" name="$1"\/>/g;
      s/<attr format="[^"]*" name="(android:[^"]*)"\s*\/>/<attr name="$1"\/>/g;
      s/<attr name="(android:[^"]*)" format="[^"]*"\s*\/>/<attr name="$1"\/>/g;
      s/<macro name="[^"]*">[^<]*<\/macro>//g;
      s/<attr name="android:lStar"\s*\/>//g;'
    find "$out" -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's/\s+android:lStar="[^"]*"//g'
    find "$out" -path '*/layout*/*.xml' -print0 | xargs -0 -r perl -pi -e 's/"\@id\//"\@+id\//g'
    for n in $(grep -rhoP '<dimen name="\K[^"]+(?=">[0-9.]+%</dimen>)' "$out" || true); do
      grep -rl "$n" "$out" | xargs -r perl -pi -e "s/<dimen name=\"$n\">([0-9.]+%)<\/dimen>/<item type=\"fraction\" name=\"$n\">\$1<\/item>/g; s/\@dimen\/$n\b/\@fraction\/$n/g"
    done
    touch "$out.done"
  fi
  sargs+=(-S "$out")
done
aargs=()
[ -d "$root/src/main/assets" ] && aargs=(-A "$root/src/main/assets")
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-crunch -M "$root/src/main/AndroidManifest.xml" -I "$fw" \
  "${sargs[@]}" "${aargs[@]}" -J "$gen" --output-text-symbols "$t" -F "$t/resources.ap_"
rj=$gen/${app//.//}/R.java
perl -pi -e 's/public static final class /public static class /' "$rj"
types=$(sed -n 's/^    public static class \([a-z_]*\) {/\1/p' "$rj")
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  f=$gen/${p//.//}/R.java; mkdir -p "$(dirname "$f")"
  { echo "package $p;"; echo "public final class R {"
    for ty in $types; do echo "    public static final class $ty extends $app.R.$ty {}"; done
    echo "}"; } > "$f"
done
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=$app
PROPS
