#!/usr/bin/env bash
# Unpacks the AAR dependencies that Maven resolved and compiles the Android resources with aapt.
#   $1 = project base dir
#   $2 = file with the compile/runtime-scope AAR paths (from dependency:build-classpath, ':'-separated)
#   $3 = file with all AAR paths including test scope
#   $4 = application package (e.g. com.example.proto)
#   $5 = class-file version of the JVM that runs the build and the tests (Maven's ${java.class.version}, e.g. 61.0)
#   $6 = manifest package (application id); R is made for $4, for it, and for the own modules' packages below
# Outputs (all under target/):
#   classes/                     classes of every compile-scope AAR (classes.jar + libs/*.jar)
#   test-classes/                classes of test-only AARs (e.g. androidx.test:monitor)
#   aars/<name>/                 unpacked AARs (res/, AndroidManifest.xml, ...)
#   generated-sources/r/         R.java for the app package and every library package with resources
#   android/resources.ap_        binary resources (resources.arsc + compiled res/ + manifest) for Robolectric
#   android/AndroidManifest.xml  copy of the app manifest, for Robolectric
set -euo pipefail
base=$1; main_list=$2; all_list=$3; app_pkg=$4; max_major=${5%%.*}; manifest_pkg=$6
t=$base/target
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES not found: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$t/aars" "$t/generated-sources/r" "$t/android"
mkdir -p "$t/aars" "$t/classes" "$t/test-classes" "$t/generated-sources/r" "$t/android"

read_list() { { tr ':' '\n' < "$1"; echo; } | sed '/^$/d'; }

# Class files newer than this JVM can read (e.g. Central's eu.davidea:flexible-adapter:5.1.0 is Java 21, major 65)
# are relabelled to the JVM's own class-file version. Safe when they use no newer language feature.
downgrade_classes() { # $1 = dir
  local f major
  while IFS= read -r -d '' f; do
    major=$(od -An -tu1 -j7 -N1 "$f" | tr -d ' ')
    if [ "$major" -gt "$max_major" ]; then
      printf "\\x$(printf %02x "$max_major")" | dd of="$f" bs=1 seek=7 count=1 conv=notrunc status=none
    fi
  done < <(find "$1" -name '*.class' -print0)
}

unpack_classes() { # $1 = unpacked aar dir, $2 = destination classes dir
  local tmp=$1/.classes
  mkdir -p "$tmp"
  if [ -f "$1/classes.jar" ]; then unzip -qq -o "$1/classes.jar" -d "$tmp"; fi
  if [ -d "$1/libs" ]; then for j in "$1"/libs/*.jar; do if [ -f "$j" ]; then unzip -qq -o "$j" -d "$tmp"; fi; done; fi
  rm -f "$tmp/META-INF/MANIFEST.MF"
  local first
  first=$(find "$tmp" -name '*.class' -not -path '*/META-INF/*' -print -quit)
  if [ -n "$first" ] && [ "$(od -An -tu1 -j7 -N1 "$first" | tr -d ' ')" -gt "$max_major" ]; then
    echo "  $(basename "$1"): class files newer than this JVM, relabelling to version $max_major" >&2
    downgrade_classes "$tmp" 2>/dev/null
  fi
  cp -a "$tmp"/. "$2"/ 2>/dev/null || true
  rm -rf "$tmp"
}

res_args=(-S "$base/src/main/res")
pkgs=("$manifest_pkg" com.evbebex.ad com.fiverate)
declare -A is_main=()
while IFS= read -r aar; do
  name=$(basename "$aar" .aar)
  is_main[$name]=1
  d=$t/aars/$name
  unzip -q -o "$aar" -d "$d"
  unpack_classes "$d" "$t/classes"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done < <(read_list "$main_list")

while IFS= read -r aar; do
  name=$(basename "$aar" .aar)
  [ -n "${is_main[$name]:-}" ] && continue
  d=$t/aars/$name
  unzip -q -o "$aar" -d "$d"
  unpack_classes "$d" "$t/test-classes"
done < <(read_list "$all_list")

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | { grep -vx "$app_pkg" || true; } | paste -sd: -)
extra_args=()
[ -n "$extra" ] && extra_args=(--extra-packages "$extra")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")

aapt package -f -m --auto-add-overlay --no-version-vectors --custom-package "$app_pkg" \
  -M "$base/src/main/AndroidManifest.xml" \
  "${res_args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$t/generated-sources/r" \
  "${extra_args[@]}" \
  -F "$t/android/resources.ap_"
cp "$base/src/main/AndroidManifest.xml" "$t/android/AndroidManifest.xml"
echo "android-prepare: $(( ${#res_args[@]} / 2 )) res dirs, R classes for $app_pkg:$extra" >&2
