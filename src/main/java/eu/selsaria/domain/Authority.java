package eu.selsaria.domain;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A security role, keyed by its name, mapped to AUTHORITY.
 */
@Entity
@Table(name = "AUTHORITY")
public class Authority {

    private String name;

    /**
     * The role name is the primary key, so each name is stored once, in at most 50 characters.
     */
    @Id
    @Column(name = "NAME", length = 50)
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
