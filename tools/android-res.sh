#!/usr/bin/env bash
# Android resource step of a Maven build without Gradle or the Android SDK.
# Run by maven-antrun-plugin in generate-sources (see pom.xml); can also be run by hand
# from the project root after `mvn initialize`.
# Needs: bash, unzip, awk, sed; Debian's aapt + android-framework-res; a JDK (jetifier).
#
#  0. jetify third-party AARs still compiled against the Support Library (tools/Jetify.java)
#  1. unpack every AAR (ordered lists written by dependency:build-classpath) into $OUT/aar/
#  2. copy classes.jar (+ libs/*.jar) contents into target/classes (test-only AARs:
#     target/test-classes) so javac and surefire see them
#  3. rewrite aapt2-only syntax in AAR res so aapt1 accepts it
#  4. tools/MergeManifest.java: app manifest + library components -> $OUT/AndroidManifest.xml
#     (Robolectric registers components from the BINARY manifest inside the resource APK)
#  5. pin resource ids: from the checked-in R$<type>.java files (any package) generate
#     public.xml + ids.xml (pass 1 of aapt tells which resources exist), and an R bridge
#     class for each such package that has no R.java
#  6. aapt package -> $OUT/resources.ap_ (what Robolectric loads) + merged R.txt;
#     fail if any pinned id did not come out as pinned
#  7. write each library's R.java: the symbols of its own R.txt, values from the merged table
#     (test-scope AARs: into the generated test sources)
# Test-scope AARs (androidx.test:core, fragment-testing, ...) are handled like the others but
# their classes go to target/test-classes and their R classes to generated-test-sources; the
# resource table is only ever used by Robolectric, so their resources go into it too.
set -euo pipefail

BASEDIR=${BASEDIR:-$PWD}
cd "$BASEDIR"
TARGET=${TARGET:-target}
OUT=${OUT:-$TARGET/aapt}
MANIFEST=${MANIFEST:-src/main/AndroidManifest.xml}
RES_DIR=${RES_DIR:-src/main/res}
ASSETS_DIR=${ASSETS_DIR:-src/main/assets}
JAVA_SRC=${JAVA_SRC:-src/main/java}
CLASSES_DIR=${CLASSES_DIR:-$TARGET/classes}
TEST_CLASSES_DIR=${TEST_CLASSES_DIR:-$TARGET/test-classes}
AARS_MAIN=${AARS_MAIN:-$TARGET/aars-main.txt}   # dependency:build-classpath includeScope=runtime
AARS_TEST=${AARS_TEST:-$TARGET/aars-test.txt}   # dependency:build-classpath includeScope=test
GEN_SRC=${GEN_SRC:-$TARGET/generated-sources/aapt}
GEN_TEST_SRC=${GEN_TEST_SRC:-$TARGET/generated-test-sources/aapt}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
JAVA=${JAVA:-java}
JETIFIER_CP=${JETIFIER_CP:-}                    # antrun's maven.plugin.classpath
NO_JETIFY_RE=${NO_JETIFY_RE:-/(androidx|com/google/android/material)/}

die() { echo "android-res: $*" >&2; exit 1; }
command -v "$AAPT" >/dev/null || die "'$AAPT' not found: apt-get install aapt android-framework-res"
[ -f "$FRAMEWORK_RES" ] || die "$FRAMEWORK_RES missing: apt-get install android-framework-res"
command -v unzip >/dev/null || die "unzip missing: apt-get install unzip"

pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
APP_PKG=$(pkg_of "$MANIFEST")
[ -n "$APP_PKG" ] || die "no package= in $MANIFEST"
APP_PKG_DIR=$JAVA_SRC/${APP_PKG//.//}

rm -rf "$OUT" "$GEN_SRC" "$GEN_TEST_SRC"
mkdir -p "$OUT/aar" "$OUT/jetified" "$OUT/pass1" "$OUT/gen" "$OUT/pins/values" \
         "$GEN_SRC" "$GEN_TEST_SRC" "$CLASSES_DIR" "$TEST_CLASSES_DIR"
aar_list() { [ -s "$1" ] && tr ':' '\n' < "$1" | sed '/^$/d' || true; }

# --- 0: jetify ----------------------------------------------------------------
declare -A JETIFIED=()
if [ -n "$JETIFIER_CP" ]; then
  JARGS=()
  for aar in $( { aar_list "$AARS_MAIN"; aar_list "$AARS_TEST"; } | sort -u); do
    [[ "$aar" =~ $NO_JETIFY_RE ]] && continue
    unzip -p "$aar" classes.jar > "$OUT/jetified/probe.jar" 2>/dev/null || continue
    refs=$(unzip -p "$OUT/jetified/probe.jar" '*.class' 2>/dev/null | grep -ac 'android/support/' || true)
    if [ "${refs:-0}" -gt 0 ]; then
      JETIFIED[$aar]=$OUT/jetified/$(basename "$aar")
      JARGS+=("$aar" "${JETIFIED[$aar]}")
    fi
  done
  rm -f "$OUT/jetified/probe.jar"
  [ ${#JARGS[@]} -eq 0 ] || "$JAVA" -cp "$JETIFIER_CP" "$BASEDIR/tools/Jetify.java" "${JARGS[@]}"
else
  echo "android-res: JETIFIER_CP not set: AARs are not jetified" >&2
fi

# --- 1-3: unpack --------------------------------------------------------------
RES_ARGS=()          # library -S dirs in declaration order (aapt: first match wins)
ASSET_ARGS=()
[ -d "$ASSETS_DIR" ] && ASSET_ARGS+=(-A "$ASSETS_DIR")
declare -A LIB_RTXT=()   # package -> its R.txt files
declare -A LIB_TEST=()   # package -> 1 if only test-scope AARs have it
LIB_ORDER=()
LIB_MANIFESTS=()
n=0
unpack() {  # $1 = aar, $2 = where its classes go
  local aar=$1 dest=$2 d pkg
  [ -n "${JETIFIED[$aar]:-}" ] && aar=${JETIFIED[$aar]}
  n=$((n+1))
  d=$OUT/aar/$(printf '%03d' $n)-$(basename "$aar" .aar)
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$dest"
  done
  [ -d "$d/jni" ] && echo "android-res: note: $(basename "$aar") has jni/ native libs (unused on the JVM)" >&2
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt2-only syntax -> aapt1: <id name=".."/>, format= on android: attrs in styleables
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    # aapt1 rejects @id/x before x is declared by an @+id/x (aapt2 accepts forward refs)
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    RES_ARGS+=(-S "$d/res")
  fi
  [ -f "$d/AndroidManifest.xml" ] && LIB_MANIFESTS+=("$d/AndroidManifest.xml")
  [ -d "$d/assets" ] && ASSET_ARGS+=(-A "$d/assets")
  if [ -s "$d/R.txt" ]; then
    pkg=$(pkg_of "$d/AndroidManifest.xml")
    if [ -z "${LIB_RTXT[$pkg]:-}" ]; then
      LIB_ORDER+=("$pkg")
      [ "$dest" = "$CLASSES_DIR" ] || LIB_TEST[$pkg]=1
    fi
    LIB_RTXT[$pkg]="${LIB_RTXT[$pkg]:-} $d/R.txt"
  fi
  return 0
}
declare -A IN_MAIN=()
for aar in $(aar_list "$AARS_MAIN"); do IN_MAIN[$aar]=1; unpack "$aar" "$CLASSES_DIR"; done
for aar in $(aar_list "$AARS_TEST"); do [ -n "${IN_MAIN[$aar]:-}" ] || unpack "$aar" "$TEST_CLASSES_DIR"; done

# --- 4: merged manifest: packaged by aapt (Robolectric's PackageManager reads the binary one in the
# APK) and named as android_merged_manifest (aapt wants the file called AndroidManifest.xml)
"$JAVA" "$BASEDIR/tools/MergeManifest.java" "$OUT/AndroidManifest.xml" "$MANIFEST" "${LIB_MANIFESTS[@]}"

aapt_package() {  # $1 = dir for R.java + R.txt, $2 = output apk, rest = -S dirs placed first
  local jdir=$1 apk=$2; shift 2
  local cmd=("$AAPT" package -f -m --auto-add-overlay
    -M "$OUT/AndroidManifest.xml" "$@" -S "$RES_DIR" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}"
    -I "$FRAMEWORK_RES" -J "$jdir" --output-text-symbols "$jdir" -F "$apk")
  printf '%q ' "${cmd[@]}" > "$apk.cmd"     # the exact command, for reference
  "${cmd[@]}"
}

# --- 5: pins from the checked-in R$<type>.java files ---------------------------
# Every package under $JAVA_SRC that has R$<type>.java files (the app's, and e.g. a merged-in
# library module's) contributes; one name must have one id everywhere.
mapfile -t RFILES < <(find "$JAVA_SRC" -name 'R$*.java' | sort)
PIN_ARGS=()
: > "$OUT/pins.wanted"
if [ ${#RFILES[@]} -gt 0 ]; then
  aapt_package "$OUT/pass1" "$OUT/pass1.ap_"
  # "type field_name" -> real name (style names keep their dots in the table)
  "$AAPT" dump resources "$OUT/pass1.ap_" \
    | sed -n 's/^ *spec resource 0x[0-9a-f]* [^:]*:\([^/]*\)\/\([^:]*\):.*/\1 \2/p' > "$OUT/pass1.names"
  for f in "${RFILES[@]}"; do
    t=$(basename "$f" .java); t=${t#R\$}
    [ "$t" = styleable ] && continue
    # "public static [final] int NAME = 0x7f0c002d;" (hex or decimal)
    sed -n -E "s/.*static +(final +)?int +([A-Za-z0-9_]+) *= *(0[xX][0-9a-fA-F]+|[0-9]+) *;.*/$t \2 \3/p" "$f" \
      | awk -v src="$f" '{ v=$3; if (v !~ /^0[xX]/) v=sprintf("0x%08x", v); print $1, $2, tolower(v), src }'
  done | awk -v skip="$OUT/pins.skipped" '{ # aapt1 must give type 0x01 to attr: other types pinned there stay unpinned
      if (substr($3, 1, 6) == "0x7f01" && $1 != "attr") print > skip; else print }' > "$OUT/pins.all"
  awk '{ k=$1" "$2
         if ((k in v) && v[k] != $3) { print "android-res: " $1 "/" $2 " is " v[k] " in " f[k] " but " $3 " in " $4 > "/dev/stderr"; bad=1 }
         else if (!(k in v)) { v[k]=$3; f[k]=$4; print $1, $2, $3 } }
       END { exit bad }' "$OUT/pins.all" > "$OUT/pins.wanted" || die "R\$ files disagree"
  awk -v pins="$OUT/pins/values/public.xml" -v ids="$OUT/pins/values/ids.xml" -v miss="$OUT/pins.missing" '
    FILENAME==ARGV[1] { key=$1" "$2; gsub(/[.:-]/,"_",key); real[key]=$2; next }
    { key=$1" "$2
      if (key in real) {
        pub[++n]="    <public type=\""$1"\" name=\""real[key]"\" id=\""$3"\" />"
        if ($1=="id") idl[++m]="    <item type=\"id\" name=\""real[key]"\" />"   # aapt1 wants ids defined in values
      } else print $1"/"$2" "$3 > miss }
    END { print "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>" > pins
          for (i=1;i<=n;i++) print pub[i] > pins; print "</resources>" > pins
          print "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>" > ids
          for (i=1;i<=m;i++) print idl[i] > ids; print "</resources>" > ids }
  ' "$OUT/pass1.names" "$OUT/pins.wanted"
  [ -s "$OUT/pins.missing" ] && echo "android-res: WARNING: $(wc -l < "$OUT/pins.missing") ids in R\$*.java files name no resource (not pinned; see $OUT/pins.missing)" >&2
  PIN_ARGS=(-S "$OUT/pins")
  # An R bridge per package that has R$ files but no R.java: R.layout.x -> R$layout.x
  for dir in $(printf '%s\n' "${RFILES[@]}" | xargs -n1 dirname | sort -u); do
    [ -f "$dir/R.java" ] && continue
    first=$(find "$dir" -maxdepth 1 -name 'R$*.java' | sort | head -1)
    rpkg=$(sed -n 's/^ *package *\([A-Za-z0-9_.]*\) *;.*/\1/p' "$first" | head -1)
    mkdir -p "$GEN_SRC/${rpkg//.//}"
    { echo "/* Generated by tools/android-res.sh: lets R.<type>.<name> resolve to the top-level R\$<type> classes. */"
      echo "package $rpkg;"; echo
      echo "@SuppressWarnings(\"static-access\")"
      echo "public final class R {"; echo "  private R() {}"
      for f in "$dir"/R\$*.java; do t=$(basename "$f" .java); t=${t#R\$}; echo "  public static final R\$$t $t = null;"; done
      echo "}"; } > "$GEN_SRC/${rpkg//.//}/R.java"
  done
fi

# --- 6: the resource package, then check the pins -----------------------------
aapt_package "$OUT/gen" "$OUT/resources.ap_" "${PIN_ARGS[@]}"
RTXT=$OUT/gen/R.txt
# With R$<type>.java files the app keeps them (+ a hand-written R bridge) and aapt's R.java for
# the app package is NOT compiled (it would clash). Without them (an ordinary app), use it.
if ! ls "$APP_PKG_DIR"/R\$*.java >/dev/null 2>&1; then
  mkdir -p "$GEN_SRC/${APP_PKG//.//}"
  cp "$OUT/gen/${APP_PKG//.//}/R.java" "$GEN_SRC/${APP_PKG//.//}/R.java"
fi

if [ -s "$OUT/pins.wanted" ]; then
  awk 'FILENAME==ARGV[1] { if ($1=="int") v[$2" "$3]=tolower($4); next }
       { k=$1" "$2; if ((k in v) && v[k] != $3) { print "android-res: id mismatch " $1 "/" $2 ": R$" $1 " says " $3 ", table has " v[k] > "/dev/stderr"; bad=1 } }
       END { exit bad }' "$RTXT" "$OUT/pins.wanted" || die "pinned ids not honoured"
fi

# --- 7: library R classes -------------------------------------------------------------
: > "$OUT/lib-symbols.missing"
for pkg in "${LIB_ORDER[@]}"; do
  [ "$pkg" = "$APP_PKG" ] && continue
  if [ -n "${LIB_TEST[$pkg]:-}" ]; then dir=$GEN_TEST_SRC/${pkg//.//}; else dir=$GEN_SRC/${pkg//.//}; fi
  mkdir -p "$dir"
  # shellcheck disable=SC2086
  awk -v pkg="$pkg" -v missing="$OUT/lib-symbols.missing" '
    FILENAME==ARGV[1] { k=$2" "$3; $1=$2=$3=""; sub(/^ +/,""); val[k]=$0; next }
    { k=$2" "$3; if (k in done) next; done[k]=1
      if (!(k in val)) { print pkg ": " $1 " " k > missing; next }
      if (!($2 in seen)) { seen[$2]=1; types[++nt]=$2 }
      body[$2]=body[$2] "    public static final " $1 " " $3 " = " val[k] ";\n" }
    END { printf "/* Generated by tools/android-res.sh from aapt R.txt. */\npackage %s;\n\npublic final class R {\n  private R() {}\n", pkg
          for (i=1;i<=nt;i++) printf "  public static final class %s {\n    private %s() {}\n%s  }\n", types[i], types[i], body[types[i]]
          print "}" }
  ' "$RTXT" ${LIB_RTXT[$pkg]} > "$dir/R.java"
done
[ -s "$OUT/lib-symbols.missing" ] && echo "android-res: note: $(wc -l < "$OUT/lib-symbols.missing") symbols named in library R.txt files are not in this resource set (those libraries were built against other versions; left out; see $OUT/lib-symbols.missing)" >&2
echo "android-res: $APP_PKG: $(( ${#RES_ARGS[@]} / 2 )) library res dirs, $( [ -f "$OUT/pins/values/public.xml" ] && grep -c '<public ' "$OUT/pins/values/public.xml" || echo 0) pinned ids, ${#LIB_ORDER[@]} library R classes, ${#JETIFIED[@]} AARs jetified -> $OUT/resources.ap_"
