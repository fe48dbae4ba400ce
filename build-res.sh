# Links res, the npm icon fonts and the manifest into target/app.apk under R.java's ids.
set -e
cd target
rm -rf res && cp -r ../src/main/res . && mkdir res/raw
tar xzf "$(npm pack -q @expo/vector-icons@14.1.0)"
for f in package/build/vendor/react-native-vector-icons/Fonts/*.ttf; do
  cp "$f" res/raw/$(echo "node_modules/@expo/vector-icons/${f#package/}" | tr A-Z/ a-z_ | tr -cd a-z0-9_.)
done
awk '/ class /{t=$5} /int /{split($4, a, /[=;]/); if (t == "style") gsub("_", ".", a[1]);
  print "com.dortara.livetv.testing:" t "/" a[1] " = " a[2]}' ../src/main/java/com/dortara/livetv/R.java > ids.txt
aapt2 compile --dir res -o res.zip
aapt2 link -I "$1" --manifest ../src/main/AndroidManifest.xml --stable-ids ids.txt -o app.apk res.zip
jar xf "$2" classes.jar
