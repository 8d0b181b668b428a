#!/bin/sh
# Run by Maven (generate-sources): unpacks each AAR in target/aar, puts its classes in
# target/classes, and has Debian's aapt make R for the app and every AAR plus target/resources.ap_.
set -e
t=target
mkdir -p $t/classes $t/generated-sources/r
res="" pkgs=""
for aar in $t/aar/*.aar; do
    d=$t/aar/$(basename "$aar" .aar)
    rm -rf "$d" && mkdir -p "$d"
    (cd "$d" && jar xf ../"$(basename "$aar")")
    if [ -f "$d/classes.jar" ]; then (cd $t/classes && jar xf ../../"$d/classes.jar"); fi
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
    if [ -d "$d/res" ]; then res="$res -S $d/res"; fi
done
aapt package -f -m --auto-add-overlay --extra-packages "${pkgs#:}" \
    -M src/main/AndroidManifest.xml -S src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J $t/generated-sources/r -F $t/resources.ap_
