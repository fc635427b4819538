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
# admin (ADMIN-1..3): the components' registry directory and the scheduler's task directory
mkdir -p /etc/opt/SUNWmail/admin/registry /var/opt/SUNWmail/admin
# admin (ADMIN-3): the crontab stand-ins at ${basedir}/opt/SUNWmail/sbin (basedir is empty)
mkdir -p /opt/SUNWmail/sbin
cp stubs/host/updatecron.sh stubs/host/readcron.sh /opt/SUNWmail/sbin/
# directory server administration (LDAPS): previous configuration, log, backup and data store dirs
mkdir -p /etc/opt/SUNWconn/ldap/previous /var/opt/SUNWconn/ldap/log /var/opt/SUNWconn/ldap/backup /var/opt/SUNWconn/ldap/dbm.1
# MTA: the host names of the sample MTA configuration and its tests resolve to this machine.
grep -q 'mailhost.example.com' /etc/hosts || echo '127.0.0.1 mailhost.example.com smarthost.example.net' >> /etc/hosts
# command-line tool (CLI-2): the MTA queue folders its user purge flushes, and the log
# directories of its store-delete and queue-flush stand-ins
mkdir -p /var/opt/SUNWmail/ims /var/opt/SUNWmail/imta/queue/l /var/opt/SUNWmail/imta/queue/sims-ms /var/opt/SUNWmail/imta/queue/tcp_local
