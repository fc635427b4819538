#!/bin/bash
# Stand-in for the product's installer: lays the shipped settings files at their fixed host
# paths (each part's src/main/conf/<host path> tree is copied to /<host path>) and the host
# command stand-ins beside them. Run as root from the repo root after `mvn -B package`.
set -e
cd "$(dirname "$0")/../.."
for conf in [0-9][0-9][0-9]_*/src/main/conf; do
  [ -d "$conf" ] && cp -R "$conf"/. /
done
# MTA: the host names of the sample MTA configuration and its tests resolve to this machine.
grep -q 'mailhost.example.com' /etc/hosts || echo '127.0.0.1 mailhost.example.com smarthost.example.net' >> /etc/hosts
