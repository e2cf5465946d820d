package eu.selsaria.service;

import java.io.File;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.multipart.MultipartFile;

/**
 * Service Interface for managing Upload files.
 *
 */
public interface UploadService {
	/**
	 * Returns the list of files uploaded.
	 * @param request
	 * @param uploadfiles
	 * @return a list.
	 */
	List<File> getUploadedFiles(HttpServletRequest request,MultipartFile[] uploadfiles);
}
