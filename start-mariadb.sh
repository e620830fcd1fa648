#!/usr/bin/env bash
# Makes a local MariaDB ready for the tests and the example; safe to run again.
# Installs Debian's mariadb-server when mariadbd is missing, starts a server on 127.0.0.1:3306 with its data
# in a scratch folder when none answers there, and creates the database and user appraise.
set -euo pipefail
export PATH="$PATH:/usr/sbin"
data=/tmp/appraise-mariadb
if ! command -v mariadbd >/dev/null; then
  apt-get update
  DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
fi
if ! (exec 3<>/dev/tcp/127.0.0.1/3306) 2>/dev/null; then
  if [ ! -d "$data/mysql" ]; then
    mkdir -p "$data" && chown mysql:mysql "$data"
    mariadb-install-db --user=mysql --datadir="$data" >/dev/null
  fi
  setsid mariadbd --user=mysql --datadir="$data" --socket="$data/mysqld.sock" --pid-file="$data/mysqld.pid" \
    --bind-address=127.0.0.1 --port=3306 --skip-name-resolve --log-error="$data/error.log" </dev/null >/dev/null 2>&1 &
  for _ in $(seq 60); do
    mariadb-admin --socket="$data/mysqld.sock" ping >/dev/null 2>&1 && break
    sleep 1
  done
fi
mariadb --socket="$data/mysqld.sock" -u root <<'SQL'
CREATE DATABASE IF NOT EXISTS appraise;
CREATE USER IF NOT EXISTS 'appraise'@'%' IDENTIFIED BY 'appraise';
GRANT ALL ON appraise.* TO 'appraise'@'%';
SQL
