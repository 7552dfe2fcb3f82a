#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (exec-maven-plugin), in the project directory, after
# maven-dependency-plugin has written target/android/{main,test}-aars.txt (AAR paths in class
# path order). It
#   1. installs aapt and the API 29 framework-res.apk from Debian if they are missing,
#   2. unpacks every AAR, puts its classes.jar (and libs/*.jar) into target/classes
#      (test-only AARs into target/test-classes),
#   3. runs aapt once over the app's and all libraries' res/: the app's R.java, the resource APK
#      target/android/resources.ap_, and an R class for each library package,
#   4. writes com/android/tools/test_config.properties for Robolectric's binary resources.
set -euo pipefail

FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk
MANIFEST=src/main/AndroidManifest.xml
OUT=target/android
R_DIR=target/generated-sources/r

# 1. tools
need=()
command -v aapt >/dev/null || need+=(aapt)
[ -f "$FRAMEWORK_RES" ] || need+=(android-framework-res)
command -v unzip >/dev/null || need+=(unzip)
if [ ${#need[@]} -gt 0 ]; then
  sudo=; [ "$(id -u)" = 0 ] || sudo=sudo
  export DEBIAN_FRONTEND=noninteractive
  $sudo apt-get install -y -q "${need[@]}" >/dev/null 2>&1 \
    || { $sudo apt-get update -q >/dev/null && $sudo apt-get install -y -q "${need[@]}" >/dev/null; }
fi

# 2. unpack the AARs (a.b-1.0.aar -> target/android/aar/a.b-1.0/)
unpack() {  # $1 = list file, $2 = where the classes go; prints the unpacked directories
  tr ':' '\n' < "$1" | while read -r aar || [ -n "$aar" ]; do
    [ -n "$aar" ] || continue
    dir=$OUT/aar/$(basename "$aar" .aar)
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
      # aapt 1 does not take two things that aapt 2 writes into AARs' values:
      # <id name="x"/> (it wants <item type="id" name="x"/>) and a format on a framework attr
      # inside a declare-styleable (<attr format="float" name="android:alpha"/>: "already defined")
      find "$dir/res" -path '*/values*/*.xml' -exec perl -pi -e '
        s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
        s{<attr format="[^"]*" name="(android:[^"]+)"\s*/>}{<attr name="$1"/>}g;
        s{<attr name="(android:[^"]+)" format="[^"]*"\s*/>}{<attr name="$1"/>}g;
      ' {} + 2>/dev/null || true
    fi
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$2"
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$2"; done
    echo "$dir"
  done
}
mkdir -p target/classes target/test-classes "$OUT"
mapfile -t main_aars < <(unpack "$OUT/main-aars.txt" target/classes)
unpack "$OUT/test-aars.txt" target/test-classes >/dev/null

# 3. aapt: app resources first (the first -S wins), then the libraries in class path order
manifest_package() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
app_package=$(manifest_package "$MANIFEST")
res=(); [ -d src/main/res ] && res+=(-S src/main/res)
packages=()
rm -rf "$OUT/assets"; mkdir -p "$OUT/assets"
for dir in "${main_aars[@]}"; do
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res+=(-S "$dir/res")
  [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$OUT/assets/"
  # a library whose R.txt is empty has no R class to generate
  if [ -s "$dir/R.txt" ]; then
    p=$(manifest_package "$dir/AndroidManifest.xml")
    [ -n "$p" ] && [ "$p" != "$app_package" ] && packages+=("$p")
  fi
done
[ -d src/main/assets ] && cp -r src/main/assets/. "$OUT/assets/"
# aapt 1 wants an id declared (@+id/x, in this or an earlier file) before an @id/x refers to it;
# aapt 2 does not, and library layouts rely on that: declare every id in one extra values file
mkdir -p "$OUT/ids/values"
{ echo '<resources>'
  for s in "${res[@]}"; do [ "$s" = -S ] || grep -rhoE '@\+?id/[A-Za-z0-9_]+' "$s" || true; done \
    | sed 's/.*id\///' | sort -u | sed 's/.*/  <item type="id" name="&"\/>/'
  echo '</resources>'; } > "$OUT/ids/values/ids.xml"
res+=(-S "$OUT/ids")
# (the other -S directories are overlays to aapt 1: --auto-add-overlay lets them add resources)
rm -rf "$R_DIR"; mkdir -p "$R_DIR"
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${res[@]}" -A "$OUT/assets" \
  -I "$FRAMEWORK_RES" \
  -J "$R_DIR" \
  -F "$OUT/resources.ap_"

# Library classes read their own R (androidx.appcompat.R$styleable, ...). Instead of a 2 MB copy
# of R.java per library (aapt --extra-packages), each library R gets empty subclasses of the app's
# R classes: a static field is found through the subclass (JVMS 5.4.3.2).
app_r=$R_DIR/${app_package//.//}/R.java
sed -i 's/public static final class/public static class/' "$app_r"
types=$(sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' "$app_r")
for p in $(printf '%s\n' "${packages[@]}" | sort -u); do
  mkdir -p "$R_DIR/${p//.//}"
  { echo "package $p;"
    echo "public final class R {"
    for t in $types; do echo "  public static final class $t extends $app_package.R.$t {}"; done
    echo "}"; } > "$R_DIR/${p//.//}/R.java"
done

# 4. Robolectric reads this from the test class path (binary resources mode)
mkdir -p target/test-classes/com/android/tools
cat > target/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/$MANIFEST
android_merged_assets=$PWD/$OUT/assets
android_resource_apk=$PWD/$OUT/resources.ap_
android_custom_package=$app_package
EOF
