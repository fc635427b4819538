#!/bin/bash
# Stand-in for the product's installer: lays the shipped settings files at their fixed host
# paths (each part's src/main/conf/<host path> tree is copied to /<host path>) and the host
# command stand-ins beside them. Run as root from the repo root after `mvn -B package`.
set -e
cd "$(dirname "$0")/../.."
for conf in [0-9][0-9][0-9]_*/src/main/conf; do
  [ -d "$conf" ] && cp -R "$conf"/. /
done
# registration program: its desktop library, and lp/lpstat where the host has none
mkdir -p /usr/dt/lib && cp target/native/libsolregis.so /usr/dt/lib/libsolregis.so.1
for c in lp lpstat; do [ -e /usr/bin/$c ] || cp stubs/host/bin/$c /usr/bin/$c; done
