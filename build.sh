set -e
mvn -q dependency:copy-dependencies -DincludeTypes=aar
for aar in target/dependency/*.aar; do
  unzip -p "$aar" classes.jar > target/classes.jar
  unzip -qo target/classes.jar -d target/classes
done
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -J src/main/java
mvn -q compile
