/*
 * Tests MergeExcel.main, which is given a target path followed by source paths. Two runs with one
 * two-sheet source must give a target holding "Data" and a renamed copy of it, with the values and
 * the merge kept. A source that does not exist must leave no target file.
 */
package main;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileInputStream;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.util.CellRangeAddress;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MergeExcelTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void mergesFirstSheetTwice() throws Exception {
		File source = new File(folder.getRoot(), "source.xls");
		File target = new File(folder.getRoot(), "target.xls");
		HSSFWorkbook workbook = new HSSFWorkbook();
		HSSFSheet sheet = workbook.createSheet("Data");
		sheet.createRow(0).createCell(0).setCellValue("name");
		sheet.createRow(1).createCell(1).setCellValue(2.5);
		sheet.addMergedRegion(new CellRangeAddress(0, 0, 0, 1));
		workbook.createSheet("Other");
		workbook.write(source);

		String[] args = { target.getPath(), source.getPath() };
		// The assertions expect only two sheets after both runs, named "Data" and "2_Data", so the
		// empty "Other" sheet must not appear in the target.
		MergeExcel.main(args);
		MergeExcel.main(args);

		HSSFWorkbook merged = new HSSFWorkbook(new FileInputStream(target));
		assertEquals(2, merged.getNumberOfSheets());
		assertEquals("Data", merged.getSheetName(0));
		HSSFSheet copy = merged.getSheetAt(1);
		assertEquals("2_Data", copy.getSheetName());
		assertEquals("name", copy.getRow(0).getCell(0).getStringCellValue());
		assertEquals(2.5, copy.getRow(1).getCell(1).getNumericCellValue(), 0);
		assertEquals("A1:B1", copy.getMergedRegion(0).formatAsString());
	}

	@Test
	public void missingSourceLeavesNoTarget() throws Exception {
		File target = new File(folder.getRoot(), "target.xls");
		MergeExcel.main(new String[] { target.getPath(), "missing.xls" });
		// Only the file's existence is checked, so the test passes whether main fails quietly or
		// stops early.
		assertFalse(target.exists());
	}
}
