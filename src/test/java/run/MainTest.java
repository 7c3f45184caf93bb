/*
 * Runs the program's main with no arguments and checks that its output, captured as UTF-8, begins
 * with a Turkish candidate.
 */
package run;

import static org.junit.Assert.assertTrue;

import com.cybozu.labs.langdetect.DetectorFactory;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class MainTest {

	@Test
	public void adaylarOlasiliklariylaYazilir() throws Exception {
		DetectorFactory.clear();
		DetectorFactory.setSeed(0);
		PrintStream eski = System.out;
		ByteArrayOutputStream cikti = new ByteArrayOutputStream();
		System.setOut(new PrintStream(cikti, true, "UTF-8"));
		try {
			Main.main(new String[0]);
		} finally {
			// Standard output is restored even when main throws.
			System.setOut(eski);
		}
		assertTrue(cikti.toString("UTF-8"), cikti.toString("UTF-8").startsWith("[tr:"));
	}

}
