#!/bin/sh
# Builds ChatLogger and the stand-in Bukkit/CraftBukkit server of stubs/, then starts that server in server/ with
# the plug-in in server/plugins/. Arguments are JVM options, e.g. ./start.sh -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=8000
set -e
cd "$(dirname "$0")"
mvn -q -f stubs/pom.xml install
mvn -q package
mkdir -p server/plugins
cp target/ChatLogger.jar server/plugins/
cd server
exec java "$@" -jar ../stubs/target/server.jar
