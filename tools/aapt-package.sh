#!/usr/bin/env bash
# 1. Unpack every AAR that maven-dependency-plugin:copy-dependencies put in AARS_DIR/main and AARS_DIR/test
#    (foo.aar -> foo/{classes.jar,res/,R.txt,AndroidManifest.xml,...}).
# 2. Compile the app's res/ together with the res/ of every main AAR using Debian's aapt (API 29), linked
#    against Debian's framework-res.apk; write R.java for the app package and for every AAR package
#    (library code such as AppCompatActivity reads its own R at run time), and a resources apk that
#    Robolectric loads (android_resource_apk in com/android/tools/test_config.properties).
#
# usage: aapt-package.sh APP_PACKAGE MANIFEST RES_DIR AARS_DIR FRAMEWORK_RES_APK OUT_R_DIR OUT_APK [EXTRA_PACKAGES]
#        EXTRA_PACKAGES: colon-separated packages of the app's own code that read the same resources
set -euo pipefail
app_pkg=$1 manifest=$2 res=$3 aars=$4 framework=$5 gen=$6 apk=$7 app_extra=${8:-}

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework not found: apt-get install -y android-framework-res" >&2; exit 1; }

unpack_all() {
  local f d seen=" " key
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    key=$(basename "$f" | sed 's/-[0-9][^-]*\.aar$//')   # groupId.artifactId
    case "$seen" in *" $key "*) echo "two versions of $key in $1: run 'mvn clean'" >&2; exit 1;; esac
    seen="$seen$key "
    d=${f%.aar}
    if [ ! -f "$d/.unpacked" ] || [ "$f" -nt "$d/.unpacked" ]; then
      rm -rf "$d" && mkdir -p "$d"
      if command -v unzip >/dev/null; then unzip -q -o "$f" -d "$d"; else (cd "$d" && jar xf "$f"); fi
      # aapt2-era AARs (savedstate >= 1.1, lifecycle >= 2.3, ...) write ids as <id name="x"/>, which
      # aapt (v1) rejects ("Found tag id where item is expected"): rewrite them as <item type="id" .../>
      find "$d/res" -path '*/values*/*.xml' -exec sed -i 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
      touch "$d/.unpacked"
    fi
  done
}
unpack_all "$aars/main"
[ -d "$aars/test" ] && unpack_all "$aars/test"

# Up to date? Same set of AARs as last time (copied AARs keep their old mtime, so compare names), and
# nothing in the manifest, res/ or this script newer than the resources apk.
aar_list=$(cd "$aars/main" && ls -1 -- *.aar 2>/dev/null || true)
if [ -f "$apk" ] && [ -d "$gen" ] && [ "$aar_list" = "$(cat "$apk.aars" 2>/dev/null)" ] &&
   [ -z "$(find "$manifest" "$res" "$(dirname "$manifest")/assets" "$0" -newer "$apk" 2>/dev/null | head -1)" ]; then
  echo "aapt: up to date ($apk)"; exit 0
fi

# App resources first: with several -S the first match wins (left to right); --auto-add-overlay lets
# the later (library) folders add the resources the app does not define.
res_args=(-S "$res")
pkgs=()
[ -n "$app_extra" ] && IFS=: read -r -a pkgs <<< "$app_extra"
for d in "$aars"/main/*/; do
  d=${d%/}
  [ -f "$d/AndroidManifest.xml" ] || continue
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  # an AAR whose R.txt is empty has no resources and its code reads no R: no R class for it
  if [ -f "$d/R.txt" ] && [ ! -s "$d/R.txt" ]; then continue; fi
  p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  if [ -n "$p" ] && [ "$p" != "$app_pkg" ]; then pkgs+=("$p"); fi
done
extra=$(IFS=:; echo "${pkgs[*]}")

assets=()
[ -d "$(dirname "$manifest")/assets" ] && assets=(-A "$(dirname "$manifest")/assets")

rm -rf "$gen"
mkdir -p "$gen" "$(dirname "$apk")"
aapt package -f -m --auto-add-overlay \
  -M "$manifest" \
  -I "$framework" \
  "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$extra" \
  -J "$gen" \
  -F "$apk"
printf '%s\n' "$aar_list" > "$apk.aars"
echo "aapt: R for $app_pkg + ${#pkgs[@]} library packages -> $gen; resources apk -> $apk"
