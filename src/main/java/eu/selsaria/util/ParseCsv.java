/*
 * Parses the file as UTF-8 CSV with its first row as header, checks that every required column is
 * present, then saves each row as a station through StationsService.
 */
package eu.selsaria.util;

import eu.selsaria.domain.Stations;
import eu.selsaria.exceptions.StationsCsvExceptions;
import eu.selsaria.service.StationsService;
import eu.selsaria.web.rest.dto.StationsDTO;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVRecord;
import org.springframework.stereotype.Component;

/**
 * Reads a NaPTAN stops CSV into stations; a stop already stored under its ATCO code is updated.
 */
@Component
public class ParseCsv {

    /**
     * Checked by name before any row is read, so column order in the file does not matter and
     * extra columns are ignored.
     */
    private static final String[] COLUMNS = {"ATCOCode", "NaptanCode", "CommonName", "Street", "NptgLocalityCode",
        "LocalityName", "ParentLocalityName", "Town", "Suburb", "Longitude", "Latitude"};

    @Inject
    private StationsService stationsService;

    public void parseStationsCsv(File file) throws IOException {
        // The try-with-resources closes the parser, and with it the file reader, even when the
        // header check throws.
        try (CSVParser parser = CSVFormat.DEFAULT.withFirstRecordAsHeader()
                .parse(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            Map<String, Integer> header = parser.getHeaderMap();
            for (String column : COLUMNS) {
                if (!header.containsKey(column)) {
                    // Thrown before any save, so a file missing a column stores nothing.
                    throw new StationsCsvExceptions("Not a stops CSV: no column " + column);
                }
            }
            for (CSVRecord record : parser) {
                // Looks the ATCO code up first; a found stop passes its id so the save updates
                // that row, otherwise a new row is added.
                Stations stored = stationsService.findByAtcoCode(record.get("ATCOCode"));
                stationsService.save(new StationsDTO(stored == null ? null : stored.getId(), record.get("ATCOCode"),
                        record.get("NaptanCode"), record.get("CommonName"), record.get("Street"),
                        record.get("NptgLocalityCode"), record.get("LocalityName"), record.get("ParentLocalityName"),
                        record.get("Town"), record.get("Suburb"), record.get("Longitude"), record.get("Latitude")));
            }
        }
    }
}
