package com.bridanor.chm;

import java.io.InputStream;
import java.util.Properties;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/** Runs a test on the one-book app that the build packs beside the default one (the pom's book). */
public class BookRunner extends RobolectricTestRunner {

	public BookRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
	}

	@Override
	protected Properties getBuildSystemApiProperties() {
		Properties properties = new Properties();
		try (InputStream in = BookRunner.class.getResourceAsStream("/book_config.properties")) {
			properties.load(in);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		return properties;
	}
}
