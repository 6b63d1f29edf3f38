/*
 * Copies one HSSF sheet's contents into another. Each row is recreated at the same index with its
 * height, and each of its cells is copied using one policy and context reused for all cells.
 * Column widths are then copied up to the widest row, and every merged region is added to the new
 * sheet.
 */
package utils;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellCopyContext;
import org.apache.poi.ss.usermodel.CellCopyPolicy;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.util.CellUtil;

public class ExcelUtils {
	public static void copySheets(HSSFSheet newSheet, HSSFSheet sheet) {
		CellCopyPolicy policy = new CellCopyPolicy();
		CellCopyContext context = new CellCopyContext();
		int maxColumn = 0;
		for (Row row : sheet) {
			HSSFRow newRow = newSheet.createRow(row.getRowNum());
			newRow.setHeight(row.getHeight());
			for (Cell cell : row) {
				CellUtil.copyCell(cell, newRow.createCell(cell.getColumnIndex()),
						policy, context);
			}
			// getLastCellNum is one past the last cell index, so a row ending in column B gives 2
			// and the width loop covers columns 0 and 1.
			maxColumn = Math.max(maxColumn, row.getLastCellNum());
		}
		for (int i = 0; i < maxColumn; i++) {
			newSheet.setColumnWidth(i, sheet.getColumnWidth(i));
		}
		for (int i = 0; i < sheet.getNumMergedRegions(); i++) {
			newSheet.addMergedRegion(sheet.getMergedRegion(i));
		}
	}
}
