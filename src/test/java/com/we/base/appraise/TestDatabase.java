/*
 * Connects to the MariaDB named by appraise.jdbc.url, or to the default local URL. It runs
 * appraise.sql and then deletes all appraise rows, so each test starts with an empty table.
 * today() gives the current date as a yyyyMMdd int, the same form as create_date.
 */
package com.we.base.appraise;

import org.mariadb.jdbc.MariaDbDataSource;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;

import javax.sql.DataSource;
import java.sql.SQLException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * The local MariaDB of start-mariadb.sh (or -Dappraise.jdbc.url), with appraise.sql applied and the table emptied.
 */
final class TestDatabase {

	static DataSource empty() throws SQLException {
		DataSource dataSource = new MariaDbDataSource(
				System.getProperty("appraise.jdbc.url", "jdbc:mariadb://127.0.0.1:3306/appraise?user=appraise&password=appraise"));
		new ResourceDatabasePopulator(new ClassPathResource("appraise.sql")).execute(dataSource);
		// DELETE empties the table but does not reset the auto-increment counter, so ids keep
		// rising across tests. Tests therefore compare ids only with each other.
		new JdbcTemplate(dataSource).update("DELETE FROM appraise");
		return dataSource;
	}

	static int today() {
		return Integer.parseInt(LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE));
	}
}
