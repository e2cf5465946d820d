/*
 * Stand-in for the live-departures server (SIRI stop monitoring), which can't be had here.
 * It answers a POSTed SIRI StopMonitoringRequest with the departures of its MonitoringRef from a
 * small timetable file: those due from the request time on, in time order, with the aimed time
 * for the request's day and the expected time the given minutes later. An unknown stop gets an
 * empty delivery.
 *
 * Run: java stubs/SiriStopMonitoringStub.java [port, 8090] [timetable, stubs/timetable.csv]
 */

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class SiriStopMonitoringStub {

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        List<String[]> timetable = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(args.length > 1 ? args[1] : "stubs/timetable.csv"))) {
            if (!line.isBlank() && !line.startsWith("#")) {
                timetable.add(line.split(","));
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            byte[] answer;
            int status = 200;
            try {
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                factory.setNamespaceAware(true);
                Document request = factory.newDocumentBuilder().parse(exchange.getRequestBody());
                String stop = text(request, "MonitoringRef");
                String timestamp = text(request, "RequestTimestamp");
                OffsetDateTime now = timestamp == null ? OffsetDateTime.now() : OffsetDateTime.parse(timestamp);
                answer = delivery(timetable, stop, now).getBytes(StandardCharsets.UTF_8);
            } catch (Exception e) {
                status = 400;
                answer = ("Not a SIRI stop monitoring request: " + e.getMessage()).getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", status == 200 ? "text/xml; charset=UTF-8" : "text/plain");
            exchange.sendResponseHeaders(status, answer.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(answer);
            }
        });
        server.start();
        System.out.println("SIRI stop monitoring stand-in on http://localhost:" + port + "/siri");
    }

    private static String text(Document document, String name) {
        NodeList nodes = document.getElementsByTagNameNS("*", name);
        return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent().trim();
    }

    record Departure(String[] row, OffsetDateTime aimed, OffsetDateTime expected) {
    }

    /** Columns: stop, mode, line, direction, operator, clock time, minutes late. */
    private static String delivery(List<String[]> timetable, String stop, OffsetDateTime now) {
        List<Departure> departures = new ArrayList<>();
        for (String[] row : timetable) {
            OffsetDateTime aimed = now.with(LocalTime.parse(row[5].trim())).truncatedTo(ChronoUnit.MINUTES);
            OffsetDateTime expected = aimed.plusMinutes(Long.parseLong(row[6].trim()));
            // Only MonitoringRef and RequestTimestamp are read from the request. SIRI request
            // filters such as MaximumStopVisits, PreviewInterval or LineRef are ignored, so every
            // departure still due that day is returned, whereas a SIRI server limits the visits by
            // them.
            if (row[0].trim().equals(stop) && !expected.isBefore(now.truncatedTo(ChronoUnit.MINUTES))) {
                departures.add(new Departure(row, aimed, expected));
            }
        }
        departures.sort(Comparator.comparing(Departure::expected));
        String at = now.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<Siri version=\"1.3\" xmlns=\"http://www.siri.org.uk/siri\"><ServiceDelivery>"
                + "<ResponseTimestamp>" + at + "</ResponseTimestamp>"
                + "<StopMonitoringDelivery version=\"1.3\"><ResponseTimestamp>" + at + "</ResponseTimestamp>");
        for (Departure departure : departures) {
            String[] row = departure.row();
            xml.append("<MonitoredStopVisit><RecordedAtTime>").append(at).append("</RecordedAtTime>")
                    .append("<MonitoringRef>").append(stop).append("</MonitoringRef><MonitoredVehicleJourney>")
                    .append("<LineRef>").append(row[2].trim()).append("</LineRef>")
                    .append("<VehicleMode>").append(row[1].trim()).append("</VehicleMode>")
                    .append("<PublishedLineName>").append(row[2].trim()).append("</PublishedLineName>")
                    .append("<DirectionName>").append(row[3].trim()).append("</DirectionName>")
                    .append("<OperatorRef>").append(row[4].trim()).append("</OperatorRef>")
                    .append("<MonitoredCall><StopPointRef>").append(stop).append("</StopPointRef>")
                    .append("<AimedDepartureTime>").append(departure.aimed().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)).append("</AimedDepartureTime>")
                    .append("<ExpectedDepartureTime>").append(departure.expected().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)).append("</ExpectedDepartureTime>")
                    .append("</MonitoredCall></MonitoredVehicleJourney></MonitoredStopVisit>");
        }
        return xml.append("</StopMonitoringDelivery></ServiceDelivery></Siri>\n").toString();
    }
}
