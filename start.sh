#!/usr/bin/env bash
# The start command: builds, then runs the app in Robolectric from its launcher intent with the stand-in server,
# reading driver commands from the keyboard (or from the file given as $1). See README.md, "Start".
# --add-opens: Robolectric closes Android file descriptors by reflection into java.io.FileDescriptor (ExifInterface)
# java.lang.ref: Gson reflects over Bitmap fields (the remix player logs its SongInfo as JSON), which hold a Reference
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/start.classpath < /dev/null # stdin stays for the driver
# the driver's `clock <minutes>` moves the JVM's clock through libfaketime (apt: faketime) and its offset file
clock=""
ft=$(ls /usr/lib/*/faketime/libfaketime.so.1 2>/dev/null | head -1 || true)
if [ -n "$ft" ]; then
  echo "+0s" > target/clock-offset
  export LD_PRELOAD="$ft" FAKETIME_TIMESTAMP_FILE="$PWD/target/clock-offset" FAKETIME_CACHE_DURATION=1 FAKETIME_DONT_FAKE_MONOTONIC=1
  clock="-Dhxsm.clock.file=target/clock-offset"
fi
exec java --add-opens java.base/java.text=ALL-UNNAMED --add-opens java.base/java.io=ALL-UNNAMED --add-opens java.base/java.lang.ref=ALL-UNNAMED -Drobolectric.usePreinstrumentedJars=false -Dstart="${1:-1}" $clock \
  -cp "target/test-classes:target/classes:$(cat target/start.classpath)" \
  org.junit.runner.JUnitCore com.fendato.hxsm.start.StartCommand
