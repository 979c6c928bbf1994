#!/usr/bin/env bash
# Unpacks each AAR in TARGET/aar-files into TARGET/aars/NAME, merges their classes (and the jars
# they carry in libs/) into TARGET/aar-classes.jar, and lists each AAR's package and res folder
# in TARGET/aars/packages.txt and TARGET/aars/res-dirs.txt for aapt.
set -euo pipefail
target=$1
out=$target/aars
rm -rf "$out" "$target/aar-merged"
mkdir -p "$out" "$target/aar-merged"
: > "$out/packages.txt"; : > "$out/res-dirs.txt"
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$out/$name
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d "$target/aar-merged"
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  # One layout of material 1.4.0 uses a ConstraintLayout 2 attribute that aapt v1 cannot link.
  case $name in material-*) sed -i '/app:barrierMargin=/d' "$dir/res/layout/material_timepicker_dialog.xml";; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 reads neither <id name="x"/> in values nor "@id/x" pointing at an id declared later.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
    find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    echo "$dir/res" >> "$out/res-dirs.txt"
    echo "$pkg" >> "$out/packages.txt"
  fi
done
rm -f "$target/aar-merged/META-INF/MANIFEST.MF"
(cd "$target/aar-merged" && jar cf "$target/aar-classes.jar" .)
