set -e
mvn -q dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory=target
mkdir -p target/gen
for a in target/*.aar; do
d=${a%.aar}
unzip -qo $a -d $d
unzip -qo $d/classes.jar -d target/classes
[ -d $d/res ] && S="$S -S $d/res"
done
aapt package -f -m --auto-add-overlay --extra-packages android.support.v7.appcompat -M src/main/AndroidManifest.xml -S src/main/res $S -I /usr/share/android-framework-res/framework-res.apk -J target/gen -F target/res.apk
javac -d target/classes $(find target/gen -name R.java)
mvn "$@"
