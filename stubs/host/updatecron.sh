#!/bin/sh
# Stand-in for the host's crontab installer (/opt/SUNWmail/sbin/updatecron.sh), which the
# scheduler (SchedulerImpl) runs after writing <owner>.CRONJOBS files. It logs its call and
# arguments to $CRON_STANDIN/log and copies every <owner>.CRONJOBS file of the scheduler's
# task directory (ADM_SERVER.scheduler.tasks.path) to $CRON_STANDIN/<owner>, the stand-in
# crontab store that readcron.sh reads. CRON_STANDIN is /var/opt/SUNWmail/admin/cron.standin.
CRON_STANDIN=/var/opt/SUNWmail/admin/cron.standin
ASP=/etc/opt/SUNWmail/admin/adminserver.cnf
mkdir -p "$CRON_STANDIN"
echo "updatecron.sh $*" >> "$CRON_STANDIN/log"
dir=$(sed -n 's/^ADM_SERVER\.scheduler\.tasks\.path=//p' "$ASP")
[ "$1" = "-c" ] && [ "$2" = "update" ] || exit 1
for f in "$dir"*.CRONJOBS; do
  [ -f "$f" ] || continue
  owner=$(basename "$f" .CRONJOBS)
  cp "$f" "$CRON_STANDIN/$owner"
done
exit 0
