#!/bin/bash
# Stand-in for the product's installer: lays the shipped settings files at their fixed host
# paths (the src/main/conf/<host path> tree is copied to /<host path>) and the host
# command stand-ins beside them. Run as root after a build (`mvn -B -q compile`).
set -e
cd "$(dirname "$0")/../.."
cp -R src/main/conf/. /
# registration program: its desktop library, and lp/lpstat where the host has none
mkdir -p /usr/dt/lib && cp target/native/libsolregis.so /usr/dt/lib/libsolregis.so.1
for c in lp lpstat; do [ -e /usr/bin/$c ] || cp stubs/host/bin/$c /usr/bin/$c; done
# admin: the scheduler's task directory (the components' registry comes with src/main/conf)
mkdir -p /var/opt/SUNWmail/admin
# admin: the crontab stand-ins at ${basedir}/opt/SUNWmail/sbin (basedir is empty)
mkdir -p /opt/SUNWmail/sbin
cp stubs/host/updatecron.sh stubs/host/readcron.sh /opt/SUNWmail/sbin/
# directory server administration: previous configuration, log, backup and data store dirs
mkdir -p /etc/opt/SUNWconn/ldap/previous /var/opt/SUNWconn/ldap/log /var/opt/SUNWconn/ldap/backup /var/opt/SUNWconn/ldap/dbm.1
# host command stand-ins of the directory server administration
cp stubs/host/ldaps/init.d/* /etc/init.d/
mkdir -p /opt/SUNWconn/ldap/lib /opt/SUNWconn/ldap/sbin
cp stubs/host/ldaps/lib/* /opt/SUNWconn/ldap/lib/
cp stubs/host/ldaps/sbin/* /opt/SUNWconn/ldap/sbin/
echo "REPO=$PWD" > /opt/SUNWconn/ldap/lib/slapd.env
# MTA: the host names of the sample MTA configuration and its tests resolve to this machine.
grep -q 'mailhost.example.com' /etc/hosts || echo '127.0.0.1 mailhost.example.com smarthost.example.net' >> /etc/hosts
# MTA: the imta command stand-in
mkdir -p /opt/SUNWmail/imta/sbin
cp stubs/host/imta /opt/SUNWmail/imta/sbin/imta
# message store: the store tree of ims.cnf with users alice (under quota) and bob (over
# quota), and the delete-user and purge command stand-ins
for d in user index data hash adm shared; do mkdir -p /var/opt/SUNWmail/ims/$d; done
mkdir -p /var/opt/SUNWmail/ims/user/a/alice/Adm /var/opt/SUNWmail/ims/user/b/bob/Adm /opt/SUNWmail/ims/sbin
printf 'quota=1000000\ntotal_used_bytes=250000\n' > /var/opt/SUNWmail/ims/user/a/alice/Adm/quota
printf 'quota=100000\ntotal_used_bytes=150000\n' > /var/opt/SUNWmail/ims/user/b/bob/Adm/quota
cp stubs/host/ms/imdeluser /opt/SUNWmail/ims/sbin/
cp stubs/host/ms/impurge /opt/SUNWmail/sbin/
# gateway: the gateway daemon stand-in's store, its default, and the smcs and mmapasswd
# stand-ins; smcs starts the daemon from this checkout's classes
mkdir -p /var/opt/SUNWmail/gtw /opt/SUNWmail/gtw/lib
cp stubs/host/gateway/mmad.conf /var/opt/SUNWmail/gtw/mmad.conf
cp stubs/host/gateway/mmad.conf /var/opt/SUNWmail/gtw/mmad.conf.default
echo "$(pwd)/target/classes" > /var/opt/SUNWmail/gtw/daemon.classpath
cp stubs/host/gateway/smcs /opt/SUNWmail/sbin/
cp stubs/host/gateway/mmapasswd /opt/SUNWmail/gtw/lib/
# mail access: the "Message Access" registry file naming the GreenMail stand-in, and the
# monitor file of connected users it reads
cp stubs/host/registry/ma.adm /etc/opt/SUNWmail/admin/registry/
mkdir -p /var/opt/SUNWmail/ims/monitor
cp stubs/host/ms/connections /var/opt/SUNWmail/ims/monitor/connections
# command-line tool: the MTA queue folders its user purge flushes (the queue-flush
# stand-in logs beside them; the store-delete one in the store tree made above)
mkdir -p /var/opt/SUNWmail/imta/queue/l /var/opt/SUNWmail/imta/queue/sims-ms /var/opt/SUNWmail/imta/queue/tcp_local
