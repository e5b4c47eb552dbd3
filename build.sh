#!/bin/sh -e
mvn -q dependency:copy-dependencies
cd target
unzip -o dependency/monitor-*.aar classes.jar
unzip -o classes.jar -d test-classes
awk '/class/ { t = $5 } / int / { printf "com.ralnerex.science16402:%s/%s = 0x%x\n", t, $4, $6 }' ../src/main/java/com/ralnerex/science16402/R.java > ids.txt
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link --manifest ../src/main/AndroidManifest.xml -I dependency/android-all-*.jar --stable-ids ids.txt -o res.apk res.zip
cd ..
mvn test "$@"
