#!/usr/bin/env bash
# Starts the app under Robolectric against the config-server stand-in on 127.0.0.1, then stops
# the server again.
set -euo pipefail
cd "$(dirname "$0")"
port=${PORT:-8765}
java stubs/config-server/ConfigServer.java "$port" stubs/config-server/configs &
server=$!
trap 'kill $server' EXIT
for _ in $(seq 50); do
  (echo > /dev/tcp/127.0.0.1/"$port") 2>/dev/null && break
  sleep 0.2
done
mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false \
  -Dapi.base.url="http://127.0.0.1:$port/appmanager/"
