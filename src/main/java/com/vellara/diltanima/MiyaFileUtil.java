/*
 * Creates temporary directories, turning any I/O failure into the project's own checked error.
 */
package com.vellara.diltanima;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class MiyaFileUtil {

	/**
	 * Gives a new, empty temporary directory on each call.
	 */
	public static File createDirectory() throws MiyaDilTanimaHatasi {
		try {
			return Files.createTempDirectory("diltanima").toFile();
		} catch (IOException e) {
			// Only the message text is passed on, so the IOException's stack trace is lost.
			throw new MiyaDilTanimaHatasi(e.getMessage());
		}
	}

}
