/*
 * Accepts multipart uploads under /app: bus-route XML files or station CSV files. UploadService
 * turns the request's parts into local files, each file is then fed in order to the XML or CSV
 * parser and deleted, and a finally block removes any file left behind. Since the class is a
 * @RestController, the returned string is written as the response body.
 */
package eu.selsaria.web.rest;

import eu.selsaria.service.UploadService;
import eu.selsaria.util.BusRoutesXMLParser;
import eu.selsaria.util.ParseCsv;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.ParseException;
import java.util.List;

import javax.inject.Inject;
import javax.servlet.http.HttpServletRequest;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathExpressionException;

import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;
import org.xml.sax.SAXException;

@RestController
@RequestMapping("/app")
@SuppressWarnings("all")
public class UploadResource {

	@Inject private BusRoutesXMLParser busRoutesXMLParser;
	@Inject private ParseCsv parseCsv;
	@Inject private UploadService uploadService;
	
	@RequestMapping(value = "/upload/busRoutes", method = RequestMethod.POST)
	public String uploadFileHandler(HttpServletRequest request, Model model, @RequestParam("file") MultipartFile[] files)
			throws ParserConfigurationException, ParseException, SAXException, XPathExpressionException, IOException {
		// Each handler works only on this returned list; the MultipartFile array is not read
		// directly here.
		List<File> uploadedFiles = uploadService.getUploadedFiles(request, files);
		try {
			for (int j = 0; j < uploadedFiles.size(); j++) {
				// Parsing happens before deletion; if parsing throws, this file and any later ones
				// are removed below.
				busRoutesXMLParser.parseXML(uploadedFiles.get(j));
				Path path = uploadedFiles.get(j).toPath();
				// Files.delete throws if the file is already gone, unlike deleteIfExists in the
				// cleanup loop.
				Files.delete(path);
			}
		} finally {
			for (File file : uploadedFiles) {
				// deleteIfExists skips files the loop already removed. Example: with three files
				// where the second fails to parse, the first is already gone and this loop removes
				// the second and third.
				Files.deleteIfExists(file.toPath());
			}
		}
		model.addAttribute("uploadedFiles", uploadedFiles);
		return "uploadResult";
	}

	@RequestMapping(value = "/upload/stations", method = RequestMethod.POST)
	public String uploadCSVHandler(HttpServletRequest request, Model model, @RequestParam("file") MultipartFile[] files)
			throws ParserConfigurationException, ParseException, SAXException, XPathExpressionException, IOException {
		List<File> uploadedFiles = uploadService.getUploadedFiles(request, files);
		try {
			for (int j = 0; j < uploadedFiles.size(); j++) {
				// A parse failure stops the loop here; the current and remaining files are removed
				// below.
				parseCsv.parseStationsCsv(uploadedFiles.get(j));
				Path path = uploadedFiles.get(j).toPath();
				Files.delete(path);
			}
		} finally {
			// Same cleanup as in uploadFileHandler.
			for (File file : uploadedFiles) {
				Files.deleteIfExists(file.toPath());
			}
		}
		model.addAttribute("uploadedFiles", uploadedFiles);
		return "uploadResult";
	}
}
