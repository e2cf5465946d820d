/*
 * Stores a file name and path as two plain text columns beside a generated id; the mapping
 * annotations sit on the getters, so the provider reads and writes through these accessors.
 */
package eu.selsaria.domain.busjourney;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The name and path of a bus route XML file, mapped to BUS_ROUTE_XML.
 */
@Entity
@Table(name = "BUS_ROUTE_XML")
public class BusRouteXML {

    private Long id;
    private String xmlName;
    /**
     * The path is kept as given, with no check that a file exists there.
     */
    private String xmlPath;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Column(name = "XML_NAME")
    public String getXmlName() {
        return xmlName;
    }

    public void setXmlName(String xmlName) {
        this.xmlName = xmlName;
    }

    @Column(name = "XML_PATH")
    public String getXmlPath() {
        return xmlPath;
    }

    public void setXmlPath(String xmlPath) {
        this.xmlPath = xmlPath;
    }
}
