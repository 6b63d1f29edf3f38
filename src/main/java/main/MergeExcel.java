/*
 * Appends the first sheet of one .xls workbook to another as a new sheet and saves the result over
 * the target file. main checks the arguments and, if needed, creates an empty target, then calls
 * mergeTwoExcelFile. That method loads both files into memory, adds a sheet to the target, has
 * ExcelUtils.copySheets fill it and writes the target back.
 */
package main;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

import utils.ExcelUtils;

public class MergeExcel {
	public static void mergeTwoExcelFile(File target, File source)
			throws FileNotFoundException, IOException {
		FileInputStream fis = new FileInputStream(source);
		HSSFWorkbook workbook = new HSSFWorkbook(fis);
		HSSFSheet sheet = workbook.getSheetAt(0);
		fis.close();

		fis = new FileInputStream(target);
		HSSFWorkbook workBook = new HSSFWorkbook(fis);
		HSSFSheet spreadSheet = null;
		try {
			spreadSheet = workBook.createSheet(sheet.getSheetName());
		} catch (Exception e) {
			// Sheet name already taken: prefix it with the next sheet number
			System.out.println(e.getMessage());
			// With two sheets already in the target, a clash on "Data" yields "3_Data".
			String sheetName = String.valueOf(workBook.getNumberOfSheets()
					+ 1) + "_" + sheet.getSheetName();
			System.out.println(sheetName);
			spreadSheet = workBook.createSheet(sheetName);
		}

		ExcelUtils.copySheets(spreadSheet, sheet);
		// The target workbook is already in memory, so its input closes here before the same file
		// is reopened for writing, which truncates it.
		fis.close();
		FileOutputStream fos = new FileOutputStream(target);
		workBook.write(fos);
		fos.close();
		System.out.println("Done");
	}

	public static void main(String[] args) throws IOException {
		if(args.length < 2){
			System.out.println("java -jar mergeExcel [targetFilePath] [sourceFilePath]");
			return;
		}
		
		String targetFilePath = args[0];
		String sourceFilePath = args[1];
		
		File targetFile = new File(targetFilePath);
		File sourceFile = new File(sourceFilePath);
		
		// An empty HSSF workbook is written first so the target can be parsed later; this happens
		// only when the source exists, so a missing source leaves no new file behind.
		if(!targetFile.exists() && sourceFile.exists()){
			FileOutputStream fos = new FileOutputStream(targetFile);
			HSSFWorkbook workBook = new HSSFWorkbook();
			workBook.write(fos);
			fos.close();
		}
		
		if(!sourceFile.exists()){
			System.out.println("Source is not exist!");
			return; 
		}
			
		mergeTwoExcelFile(targetFile, sourceFile);
		
	}

}
