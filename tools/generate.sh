#!/usr/bin/env bash
# Build step: copies src/main/java less the files that held-out.txt names (one path a line, relative to
# src/main/java) to target/included-src; Debian's aapt makes the resource package that Robolectric loads
# (target/aapt/resources.ap_) and R.txt from src/main/res (first: highest priority) and the libraries'
# rewritten res; GenR writes the R classes. Usage: generate.sh <root> <app target dir>
set -euo pipefail
root=$1 target=$2
libres=$root/libs/target/aar-res
# Classes of files now held out must not linger from an earlier build.
rm -rf "$target/included-src" "$target/classes"
mkdir -p "$target/included-src"
(cd "$root/src/main/java" && find . -type f | sed 's|^\./||' | grep -vxF -f "$root/held-out.txt" | tar -cf - -T -) \
  | tar -xf - -C "$target/included-src"
mkdir -p "$target/aapt/r-javadoc"
args=(-S "$root/src/main/res")
for d in "$libres"/*/res; do args+=(-S "$d"); done
[ -d "$root/src/main/assets" ] && args+=(-A "$root/src/main/assets")
aapt package -f --auto-add-overlay --no-version-vectors --no-crunch \
  -M "$root/src/main/AndroidManifest.xml" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/aapt/r-javadoc" --output-text-symbols "$target/aapt" \
  -F "$target/aapt/resources.ap_"
rm -rf "$target/generated-sources/r"
java "$root/tools/GenR.java" "$target/aapt/R.txt" com.sg.brasatix "$libres" "$target/generated-sources/r"
