#!/bin/sh
# Run by Maven (exec-maven-plugin, generate-sources) in the project root, after dependency:build-classpath
# wrote target/aar/{main,test}.classpath. Needs: aapt, android-framework-res (apt), unzip.
set -eu
PKG=$1                                   # the app's package (manifest package=)
T=target A=target/aar R=target/generated-sources/r
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "need: apt-get install aapt android-framework-res" >&2; exit 1; }
aars() { tr ':' '\n' <"$1" | grep '\.aar$' || true; }

# Rewrite what aapt2 accepts and aapt v1 does not (in a copy of a res/ folder).
downgrade() {
  rm -rf "$1"/*-v[3-9][0-9]                # API 30+ qualifiers: framework-res.apk is API 29
  sed -n 's#^ *<macro name="\([A-Za-z0-9_]*\)">\([^<]*\)</macro> *$#s|@macro/\1\\([^A-Za-z0-9_]\\)|\2\\1|g#p' \
      "$1"/values*/*.xml >"$1.macros" 2>/dev/null || true
  find "$1" -name '*.xml' -exec sed -i \
    -e 's#<id \(name="[^"]*"\) */>#<item type="id" \1/>#g' \
    -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"#<attr name="\1"#g' \
    -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#' \
    -e 's#"@id/#"@+id/#g' \
    -e 's#<dimen name="\([^"]*\)">\([-0-9.]*%p*\)</dimen>#<item name="\1" type="dimen">\2</item>#' \
    -e '/^ *<macro name=.*<\/macro> *$/d' {} +
  [ ! -s "$1.macros" ] || find "$1" -name '*.xml' -exec sed -i -f "$1.macros" {} +
}

# 1+2: only when the dependency list changed
if ! cmp -s $A/main.classpath $A/main.done || ! cmp -s $A/test.classpath $A/test.done; then
  rm -rf $A/lib $A/res $T/classes $T/test-classes   # no stale AAR classes; kotlinc/javac rebuild anyway
  mkdir -p $A/lib $A/res $T/classes $T/test-classes
  for f in $(aars $A/test.classpath); do
    n=$(basename "$f" .aar); unzip -qo "$f" -d $A/lib/$n
    if aars $A/main.classpath | grep -qxF "$f"; then out=$T/classes; else out=$T/test-classes; fi
    for j in $A/lib/$n/classes.jar $A/lib/$n/libs/*.jar; do [ ! -f "$j" ] || unzip -qo "$j" -d $out; done
    if [ -d $A/lib/$n/res ]; then cp -r $A/lib/$n/res $A/res/$n; downgrade $A/res/$n; fi
  done
  # jetify uCrop 2.2.0 (support library), as AGP's jetifier does: its classes and its layout's Toolbar tag
  java -cp $T/kapt/asm.jar:$T/kapt/asm-commons.jar ucrop-jetify.java $T/classes/com/yalantis/ucrop
  sed -i 's#android\.support\.v7\.widget\.Toolbar#androidx.appcompat.widget.Toolbar#g' $A/res/ucrop-2.2.0/layout/*.xml
  cp $A/main.classpath $A/main.done; cp $A/test.classpath $A/test.done
  rm -f $T/resources.ap_
fi

# 3: aapt when res, manifest or AARs changed
if [ ! -f $T/resources.ap_ ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml $([ ! -d src/main/assets ] || echo src/main/assets) -newer $T/resources.ap_ | head -1)" ]; then
  rm -rf $R $T/res-app; mkdir -p $R $T/r-txt; cp -r src/main/res $T/res-app; downgrade $T/res-app
  # aapt v1 needs package= (AGP 8 moved it to build.gradle's namespace) and knows no ${applicationId}
  sed -e "s#\${applicationId}#$PKG#g" src/main/AndroidManifest.xml >$T/AndroidManifest.xml
  tr '\n' ' ' <$T/AndroidManifest.xml | grep -q '<manifest[^>]*package=' || sed -i "s#<manifest #<manifest package=\"$PKG\" #" $T/AndroidManifest.xml
  set -- -S $T/res-app
  [ ! -d src/main/assets ] || set -- "$@" -A src/main/assets
  for f in $(aars $A/main.classpath); do n=$(basename "$f" .aar)    # app first: first -S/-A wins
    [ ! -d $A/res/$n ] || set -- "$@" -S $A/res/$n; [ ! -d $A/lib/$n/assets ] || set -- "$@" -A $A/lib/$n/assets; done
  aapt package -f -m --auto-add-overlay -M $T/AndroidManifest.xml -I "$FW" "$@" \
       -J $R --output-text-symbols $T/r-txt -F $T/resources.ap_.tmp
  # R for each AAR package: the AAR's R.txt names its symbols, the app's R.txt gives the final ids
  for m in $A/lib/*/R.txt; do
    [ -s "$m" ] || continue
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$(dirname "$m")/AndroidManifest.xml" | head -1)
    [ "$p" != "$PKG" ] && [ ! -f $R/$(echo "$p" | tr . /)/R.java ] || continue
    mkdir -p $R/$(echo "$p" | tr . /)
    awk -v pkg="$p" '
      FNR == NR { want[$2 " " $3] = 1; next }
      FNR == 1 { print "package " pkg ";\npublic final class R {" }
      !(($2 " " $3) in want) { next }
      $2 != t { if (t != "") print "  }"; t = $2; print "  public static final class " t " {" }
      $1 == "int[]" { v = $0; sub(/^[^{]*[{]/, "", v); sub(/[}].*$/, "", v); print "    public static final int[] " $3 " = {" v "};"; next }
      { print "    public static final int " $3 " = " $4 ";" }
      END { if (t != "") print "  }"; print "}" }' "$m" $T/r-txt/R.txt >$R/$(echo "$p" | tr . /)/R.java
  done
  mv $T/resources.ap_.tmp $T/resources.ap_
fi

# 4: Robolectric's build-system API (binary resources)
mkdir -p $T/test-classes/com/android/tools
cat >$T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/$T/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$PKG
EOF

# 5: sources minus excluded-sources.txt (cp -p keeps times, so javac's staleness check still works)
rm -rf $T/src.new; mkdir -p $T/src.new/kotlin $T/src.new/java
for d in kotlin java; do [ ! -d src/main/$d ] || cp -rp src/main/$d/. $T/src.new/$d/; done
if [ -f excluded-sources.txt ]; then
  grep -v '^[[:space:]]*\(#\|$\)' excluded-sources.txt | while read -r p; do rm -rf $T/src.new/$p; done
fi
rm -rf $T/src; mv $T/src.new $T/src

# 6: jetify ARouter's annotation processor, as AGP's jetifier does: its RouteProcessor looks up
#    android.support.v4.app.Fragment, which is androidx.fragment.app.Fragment here (a constant-pool string)
K=$T/kapt
if [ -f $K/arouter-compiler.jar ] && [ ! $K/arouter-compiler -nt $K/arouter-compiler.jar ]; then
  rm -rf $K/arouter-compiler; unzip -qo $K/arouter-compiler.jar -d $K/arouter-compiler
  perl -0777 -pi -e 's/\x01\x00\x1fandroid\.support\.v4\.app\.Fragment/\x01\x00\x1eandroidx.fragment.app.Fragment/g' \
    $K/arouter-compiler/com/alibaba/android/arouter/compiler/processor/RouteProcessor.class
fi
