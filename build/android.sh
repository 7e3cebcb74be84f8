#!/bin/bash
# Prepares an Android build for Maven (run by exec-maven-plugin in generate-sources):
# unpacks the AARs' classes onto the class paths, links the app's and the AARs' resources with
# Debian's aapt v1 into target/resources.ap_ and R.java, writes Robolectric's test config, and
# copies the app's sources, less those listed in build/excluded-sources.txt, into target/app-src.
set -euo pipefail
BASE="$1"
T="$BASE/target"
APP_PKG=com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# Sources that compile so far: all of src/main/java less the listed files.
rm -rf "$T/app-src"
mkdir -p "$T/app-src"
cp -rp "$BASE/src/main/java/." "$T/app-src/"
{ grep -v '^\s*#' "$BASE/build/excluded-sources.txt" || true; } | while read -r f; do
  [ -n "$f" ] && rm -f "$T/app-src/$f"
done

# Unpack AARs: classes into target/classes (test AARs into target/test-classes).
unpack() { # dir-of-aars classes-dir
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dest="$T/aar/$name"
    if [ ! -d "$dest" ]; then
      mkdir -p "$dest"
      unzip -qo "$aar" -d "$dest"
    fi
    mkdir -p "$2"
    [ -e "$2/.unpacked-$name" ] && continue
    for jar in "$dest/classes.jar" "$dest"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class'
    done
    touch "$2/.unpacked-$name"
  done
  return 0
}
unpack "$T/aars" "$T/classes"
unpack "$T/test-aars" "$T/test-classes"

# aapt v1 fixes on copies of the resources.
fix_res() { # src dest
  rm -rf "$2"
  mkdir -p "$2"
  cp -r "$1/." "$2/"
  find "$2" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
  if [ -d "$2/navigation" ]; then
    mkdir -p "$2/xml"
    mv "$2"/navigation/* "$2/xml/"
    rmdir "$2/navigation"
  fi
  find "$2" -name '*.xml' -path '*/values*' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e '/<declare-styleable/,/<\/declare-styleable>/ s#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
    -e '/<declare-styleable/,/<\/declare-styleable>/ s#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
  find "$2" -name '*.xml' ! -path '*/values*' -exec sed -i -E \
    -e 's#"@id/#"@+id/#g' -e 's#@navigation/#@xml/#g' {} +
}

RES_ARGS=()
PKGS=""
if [ -d "$BASE/src/main/res" ]; then
  fix_res "$BASE/src/main/res" "$T/aapt-res/app"
  RES_ARGS+=(-S "$T/aapt-res/app")
fi
for dir in "$T"/aar/*/; do
  name=$(basename "$dir")
  [ -f "$dir/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  # only AARs of the main class path are linked
  [ -e "$T/aars/$name.aar" ] || continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    [ -d "$T/aapt-res/$name" ] || fix_res "$dir/res" "$T/aapt-res/$name"
    RES_ARGS+=(-S "$T/aapt-res/$name")
  fi
  [ -n "$pkg" ] && PKGS="$PKGS:$pkg"
done
PKGS="com.example.mediarecoveryapp$PKGS"

# A copy of the manifest without what API 29 does not know.
mkdir -p "$T/aapt-manifest"
sed -E -e 's#\s(android:(foregroundServiceType|enableOnBackInvokedCallback|dataExtractionRules|localeConfig))="[^"]*"##g' \
  -e 's#\stools:[a-zA-Z]*="[^"]*"##g' "$BASE/src/main/AndroidManifest.xml" > "$T/aapt-manifest/AndroidManifest.xml"

STAMP=$( (cat "$T/aapt-manifest/AndroidManifest.xml"; ls "$T/aapt-res"; \
  find "$BASE/src/main/res" -type f -exec md5sum {} + 2>/dev/null | sort) | md5sum | cut -d' ' -f1)
if [ -f "$T/resources.ap_" ] && [ "$(cat "$T/aapt.stamp" 2>/dev/null)" = "$STAMP" ]; then
  exit 0
fi
rm -rf "$T/generated-sources/r"
mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$T/aapt-manifest/AndroidManifest.xml" "${RES_ARGS[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" --extra-packages "$PKGS" -F "$T/resources.ap_"

# aapt v1 has no navigation type: R.navigation repeats the ids of the graphs kept in xml/.
if [ -d "$BASE/src/main/res/navigation" ]; then
  for r in "$T/generated-sources/r/com/example/mediarecoveryapp/R.java" \
           "$T/generated-sources/r/${APP_PKG//.//}/R.java"; do
    nav="    public static final class navigation {"
    for f in "$BASE"/src/main/res/navigation/*.xml; do
      n=$(basename "$f" .xml)
      nav="$nav public static final int $n = xml.$n;"
    done
    sed -i '$ d' "$r"
    printf '%s }\n}\n' "$nav" >> "$r"
  done
fi

# Robolectric reads the linked resources through this file.
mkdir -p "$T/test-classes/com/android/tools"
{
  echo "android_merged_manifest=$BASE/src/main/AndroidManifest.xml"
  echo "android_resource_apk=$T/resources.ap_"
  [ -d "$BASE/src/main/assets" ] && echo "android_merged_assets=$BASE/src/main/assets"
  echo "android_custom_package=$APP_PKG"
} > "$T/test-classes/com/android/tools/test_config.properties"
echo "$STAMP" > "$T/aapt.stamp"
