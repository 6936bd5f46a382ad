#!/usr/bin/env bash
# Run by the pom in generate-sources: fetches Cordova from npm, unpacks the AARs that Maven copied to
# target/aars, lets Debian's aapt make R and the .ap_ from src/main/res and the AARs' res, tells
# Robolectric where they are, and builds libUpdate with gcc.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target

# Cordova's Android framework and its whitelist plugin, compiled with the app (see pom.xml).
if [ ! -d $T/npm/cordova-plugin-whitelist ]; then
  mkdir -p $T/npm
  (cd $T/npm && npm pack --silent cordova-android@9.1.0 cordova-plugin-whitelist@1.3.5 >/dev/null)
  for p in cordova-android cordova-plugin-whitelist; do
    mkdir -p $T/npm/$p
    tar xzf $T/npm/$p-*.tgz -C $T/npm/$p --strip-components=1
  done
fi

# AARs: classes.jar into target/classes (compile and test class paths); androidx.test ones, which
# Robolectric brings, into target/test-host (surefire's additionalClasspathElements).
mkdir -p $T/aar $T/classes $T/test-host/com/android/tools $T/assets $T/generated-sources/r $T/native
res_args=()
packages=com.talvivio.wtlib
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  [ -d "$dir" ] || unzip -qo "$aar" -d "$dir"
  case $name in
    androidx.test.*) [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $T/test-host -x 'META-INF/*' ;;
    *)
      [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $T/classes -x 'META-INF/*'
      [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
      packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
      ;;
  esac
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res_args[@]}" --extra-packages "$packages" \
  -J $T/generated-sources/r -F $T/resources.ap_

cat > $T/test-host/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/$T/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.quametec.wt
EOF

# libUpdate: UpdateLib.getString(int) gives the pom's build settings.
gcc -shared -fPIC -O2 -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
  -DAPP_ID="\"$UPDATE_APP_ID\"" -DAPP_VERSION="\"$UPDATE_VERSION\"" -DUPDATE_URL="\"$UPDATE_URL\"" \
  -o $T/native/libUpdate.so src/main/c/Update.c
