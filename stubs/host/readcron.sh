#!/bin/sh
# Stand-in for the host's crontab reader (/opt/SUNWmail/sbin/readcron.sh), which CrontabReader
# runs before reading /tmp/XYZCron. It writes the stand-in crontab store that updatecron.sh
# fills (/var/opt/SUNWmail/admin/cron.standin/<owner>) to /tmp/XYZCron.
CRON_STANDIN=/var/opt/SUNWmail/admin/cron.standin
: > /tmp/XYZCron
for f in "$CRON_STANDIN"/*; do
  [ -f "$f" ] && [ "$(basename "$f")" != log ] && cat "$f" >> /tmp/XYZCron
done
exit 0
