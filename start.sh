#!/usr/bin/env bash
# The start command: builds, then runs the app in Robolectric from its launcher intent with the stand-in server,
# reading driver commands from the keyboard (or from the file given as $1). See README.md, "Start".
# --add-opens: Robolectric closes Android file descriptors by reflection into java.io.FileDescriptor (ExifInterface)
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/start.classpath
exec java --add-opens java.base/java.io=ALL-UNNAMED -Drobolectric.usePreinstrumentedJars=false -Dstart="${1:-1}" \
  -cp "target/test-classes:target/classes:$(cat target/start.classpath)" \
  org.junit.runner.JUnitCore com.fendato.hxsm.start.StartCommand
