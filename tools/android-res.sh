#!/usr/bin/env bash
# Android bits of a plain Maven build (no Android SDK, no Gradle), run by exec-maven-plugin
# in generate-sources after maven-dependency-plugin copied every AAR to target/aar-files/{main,test}:
#  1. unzips the AARs; their classes.jar (+ libs/*.jar) go into target/classes (main AARs) or
#     target/test-classes (test-only AARs, e.g. androidx.test:monitor) = onto the class path
#  2. rewrites the AAR resources that Debian's aapt (aapt1, API 29 framework) cannot read
#  3. runs aapt over src/main/res + every AAR's res/: target/generated-sources/r (R.java of the app
#     package, every AAR package and any extra package), target/R.txt, target/resources.ap_
#  4. writes target/test-classes/com/android/tools/test_config.properties (Robolectric, binary resources)
# Usage: android-res.sh <basedir> <build-dir> [extra.r.packages:colon:separated] [alias.r.packages:colon:separated]
# Needs: aapt + android-framework-res (apt-get), a JDK; uses unzip when present (else the JDK's jar).
set -euo pipefail
BASE=$(cd "$1" && pwd)
OUT=$(mkdir -p "$2" && cd "$2" && pwd)
EXTRA=${3:-}
ALIAS=${4:-}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install android-framework-res" >&2; exit 1; }

# ---- 1. AARs -> unpacked dirs + classes on the class path --------------------------------------
unzip_to() { # <zip> <dir>
  mkdir -p "$2"
  if command -v unzip >/dev/null && [ "${AAR_UNZIP:-}" != jar ]; then unzip -qo "$1" -d "$2"
  else (cd "$2" && jar xf "$1"); fi
}
prepare() { # <dir with .aar files> <unpack root> <classes dir>
  local f d j
  rm -rf "$2"; mkdir -p "$2" "$3"
  for f in "$1"/*.aar; do
    [ -f "$f" ] || continue
    d="$2/$(basename "$f" .aar)"
    unzip_to "$f" "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip_to "$j" "$3"; done
  done
  rm -f "$3/META-INF/MANIFEST.MF"
}
prepare "$OUT/aar-files/main" "$OUT/aars" "$OUT/classes"
prepare "$OUT/aar-files/test" "$OUT/test-aars" "$OUT/test-classes"

# ---- 2. make the AAR resources readable for aapt1 ----------------------------------------------
# a) folders for API > 29 (values-v31, color-v31, values-night-v31, ...) reference framework
#    resources that API 29's framework-res.apk lacks (@android:color/system_neutral1_1000, ...)
find "$OUT/aars" -mindepth 3 -maxdepth 3 -path '*/res/*' -type d -regextype posix-extended \
  -regex '.*-v(3[0-9]|[4-9][0-9])' -print0 | xargs -0 -r rm -rf
# b) <macro> (aapt2 only; material >= 1.7): inline every @macro/x, drop the definitions
MACROS=$OUT/aar-macros.sed
grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$OUT"/aars/*/res/values*/ 2>/dev/null \
  | sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#s|@macro/\1\\b|\2|g#' > "$MACROS" || true
if [ -s "$MACROS" ]; then
  grep -rlZ '@macro/' "$OUT"/aars/*/res | xargs -0 -r sed -i -E -f "$MACROS"
  grep -rlZ '<macro ' "$OUT"/aars/*/res | xargs -0 -r sed -i -E '/<macro /d'
fi
# c) values syntax that only aapt2 accepts
#    <id name="x"/>                                   -> <item type="id" name="x"/>
#    <attr format=".." name="android:x"/> (styleable)  -> <attr name="android:x"/>  ("already defined")
#    <dimen name="x">30%</dimen>                        -> <item type="dimen" format="fraction" ...>
find "$OUT/aars" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
  -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
# d) "@id/x" used before the "@+id/x" that declares it (aapt2 allows it) -> "@+id/x"
find "$OUT/aars" -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -print0 \
  | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
# e) framework attrs newer than API 29 used outside -v3x folders (androidx.core >= 1.7: android:lStar
#    in declare-styleable ColorStateListItem; its code reads R.styleable.ColorStateListItem_android_lStar,
#    so the attr must stay). A second, tiny "android" package (aapt -x => package id 0x01) declares
#    them with their real public ids (= android.R.attr.* of API 31+), passed as a second -I.
STUB=$OUT/framework-stub
mkdir -p "$STUB/res/values"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$STUB/AndroidManifest.xml"
cat > "$STUB/res/values/values.xml" <<'XML'
<resources>
    <attr name="lStar" format="float" />
    <public type="attr" name="lStar" id="0x01010647" />
</resources>
XML
aapt package -f -x -M "$STUB/AndroidManifest.xml" -S "$STUB/res" -F "$STUB/framework-stub.apk"

# ---- 3. aapt: app res first (highest priority), each AAR's res/ as an overlay after it ----------
RES=(-S "$BASE/src/main/res")
for d in "$OUT"/aars/*/; do [ -d "$d/res" ] && RES+=(-S "$d/res"); done
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
GEN=$OUT/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN"
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${RES[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" -I "$STUB/framework-stub.apk" \
  -J "$GEN" --output-text-symbols "$OUT" ${EXTRA:+--extra-packages "$EXTRA"} \
  -F "$OUT/resources.ap_" 2> >(grep -v -E 'ResourceType W .*(0x01010647|entry count inconsistent)' >&2)
{ set +x; } 2>/dev/null
# R classes of the alias packages: subclasses of the app's R (its nested classes are inherited)
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
APP_R=$GEN/${APP_PKG//.//}/R.java
sed -i 's/^public final class R {/public class R {/' "$APP_R"
for pkg in ${ALIAS//:/ }; do
  mkdir -p "$GEN/${pkg//.//}"
  printf 'package %s;\n\npublic final class R extends %s.R {\n}\n' "$pkg" "$APP_PKG" > "$GEN/${pkg//.//}/R.java"
done
# R class of each AAR: only the symbols of its R.txt, with the final ids from target/R.txt (what AGP
# does; aapt's --extra-packages would copy the whole table into every package: 10x more to compile).
# Symbols the app table lacks (the AAR was built against other versions of its dependencies) are left out.
PKGS=()
for d in "$OUT"/aars/*/; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  PKGS+=("$pkg")
  mkdir -p "$GEN/${pkg//.//}"
  awk -v pkg="$pkg" '
    FNR == NR { if ($1 == "int[]") arr[$3] = substr($0, index($0, "{")); else val[$2 " " $3] = $4; next }
    $1 == "int[]" { if ($3 in arr) { body[$2] = body[$2] "        public static final int[] " $3 " = " arr[$3] ";\n" } next }
    ($2 " " $3) in val { body[$2] = body[$2] "        public static final int " $3 " = " val[$2 " " $3] ";\n" }
    END {
      print "package " pkg ";\n\npublic final class R {"
      for (t in body) print "    public static final class " t " {\n" body[t] "    }"
      print "}"
    }' "$OUT/R.txt" "$d/R.txt" > "$GEN/${pkg//.//}/R.java"
done

# ---- 4. Robolectric (binary resources mode) reads this from the test class path -----------------
CFG=$OUT/test-classes/com/android/tools
mkdir -p "$CFG" "$OUT/merged-assets"
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$OUT/merged-assets/"
cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_merged_assets=$OUT/merged-assets
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "android-res: $(ls -d "$OUT"/aars/*/ | wc -l) AARs; R classes for $APP_PKG ${EXTRA//:/ } ${PKGS[*]}"
