/*
 * Checks that BusRouteXmlService.save inserts a DTO that has no id and replaces the stored entry
 * when given an existing id. It also checks that findAll then lists the result. It runs in the
 * full application context inside a transaction that is rolled back afterwards.
 */
package eu.selsaria.service;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

import eu.selsaria.web.rest.dto.BusRouteXMLDTO;

import javax.inject.Inject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.transaction.annotation.Transactional;

@RunWith(SpringRunner.class)
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@Transactional
public class BusRouteXmlServiceIntTest {

    @Inject private BusRouteXmlService busRouteXmlService;

    @Test
    public void savesThenUpdatesAndListsXmlFiles() {
        // The id returned by this first save is reused below to overwrite the same entry.
        Long id = busRouteXmlService.save(new BusRouteXMLDTO(null, "76.xml", "/tmp/76.xml")).getId();
        busRouteXmlService.save(new BusRouteXMLDTO(null, "8.xml", "/tmp/8.xml"));
        // Saving with an existing id changes "76.xml" to "76b.xml" with a new path instead of
        // adding a third row. That is why only two tuples are expected.
        busRouteXmlService.save(new BusRouteXMLDTO(id, "76b.xml", "/data/76b.xml"));

        assertThat(busRouteXmlService.findAll()).extracting("xmlName", "xmlPath")
                .containsOnly(tuple("76b.xml", "/data/76b.xml"), tuple("8.xml", "/tmp/8.xml"));
    }
}
