#!/usr/bin/env bash
# Starts the app under Robolectric with the server stand-in: ./start.sh [seed.json], then type commands
# (tap TEXT, type TEXT = VALUE, press BUTTON, login ID, open URL K=V..., push comment ID, screen, quit).
set -euo pipefail
cd "$(dirname "$0")"
seed=${1:+$(realpath "$1")}
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=test
exec java -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" org.appcelerator.titanium.TiLauncher $seed
