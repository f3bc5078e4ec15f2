#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that dependency:copy-dependencies put in
# target/aars, puts their classes into target/classes (test-only AARs stay in target/aar/<name>/classes.jar),
# fixes the two things Debian's aapt v1 rejects in library resources, then runs aapt to make R and the
# resources apk that Robolectric reads.
set -eu
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aar"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r"
for f in "$T"/aars/*.aar; do
  n=$(basename "$f" .aar)
  unzip -qo "$f" -d "$T/aar/$n"
  case "$n" in androidx.test.*) continue ;; esac
  for j in "$T/aar/$n/classes.jar" "$T/aar/$n"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' -d "$T/classes"
  done
done
res=()
for d in "$T"/aar/*/res; do
  [ -d "$d" ] || continue
  find "$d" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]+")[[:space:]]+format="[^"]*"#\1#g' \
    -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+(name="android:[^"]+")#<attr \1#g' {} +
  res+=(-S "$d")
done
pk=androidx.appcompat:androidx.appcompat.resources:androidx.core:androidx.constraintlayout.widget:androidx.recyclerview
pk=$pk:androidx.customview.poolingcontainer:androidx.drawerlayout:androidx.transition:androidx.loader:androidx.fragment
pk=$pk:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.lifecycle.livedata:androidx.savedstate
pk=$pk:androidx.databinding.library:androidx.databinding.library.baseAdapters:androidx.viewbinding:com.airbnb.lottie
pk=$pk:com.blankj.utilcode:com.afollestad.materialdialogs:com.google.android.gms.common:com.facebook.core
pk=$pk:androidx.customview:androidx.activity:androidx.coordinatorlayout:androidx.vectordrawable
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  "${assets[@]}" --extra-packages "$pk" -S src/main/res "${res[@]}"
