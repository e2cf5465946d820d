/*
 * Spring configuration for multipart file uploads, reading properties under the "upload." prefix.
 * Spring calls setEnvironment before it invokes the bean methods, so propertyResolver is ready
 * when commonsMultipartResolver logs from it. Two beans set upload limits at two levels: a Commons
 * FileUpload resolver and a servlet container MultipartConfigElement. A third bean registers the
 * hidden HTTP method filter in a disabled state.
 */
package eu.selsaria.config;

import javax.servlet.MultipartConfigElement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.bind.RelaxedPropertyResolver;
import org.springframework.boot.context.embedded.FilterRegistrationBean;
import org.springframework.boot.context.embedded.MultipartConfigFactory;
import org.springframework.context.EnvironmentAware;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.Environment;
import org.springframework.web.filter.HiddenHttpMethodFilter;
import org.springframework.web.multipart.commons.CommonsMultipartResolver;

@Configuration
public class UploadFileConfiguration implements EnvironmentAware {

    /**
     * Assigned only in setEnvironment, so it stays null if this class is built outside a Spring
     * context.
     */
    private RelaxedPropertyResolver propertyResolver;
    private final Logger log = LoggerFactory.getLogger(UploadFileConfiguration.class);

    @Override
    public void setEnvironment(Environment environment) {
        this.propertyResolver = new RelaxedPropertyResolver(environment, "upload.");
    }

    @Bean
    public CommonsMultipartResolver commonsMultipartResolver() {
        log.debug("Configuring MultiPartResolver");
        CommonsMultipartResolver commonsMultipartResolver = new CommonsMultipartResolver();
        // The limit is in bytes, so uploads over 100000 bytes (about 97.7 KB) are rejected by this
        // resolver.
        commonsMultipartResolver.setMaxUploadSize(100000L);
        // The upload.maxUploadSize property is read here only to log it; the limit passed to the
        // resolver is the literal on the line above.
        log.debug("upload.maxUploadSize: " + this.propertyResolver.getProperty("maxUploadSize"));
        return commonsMultipartResolver;
    }
    
    @Bean
    public MultipartConfigElement multipartConfigElement() {
      MultipartConfigFactory factory = new MultipartConfigFactory();
      // The container accepts up to 5120 MB per file and per whole request, far above the
      // resolver's byte limit.
      factory.setMaxFileSize("5120MB");
      factory.setMaxRequestSize("5120MB");
      return factory.createMultipartConfig();
    }

    /**
     * Boot's HiddenHttpMethodFilter asks for a parameter, so the container would read the multipart
     * body for the MultipartConfigElement and leave CommonsMultipartResolver an empty stream.
     */
    @Bean
    public FilterRegistrationBean hiddenHttpMethodFilterRegistration(HiddenHttpMethodFilter filter) {
      // Disabling the registration keeps the filter bean in the context but leaves it out of the
      // servlet filter chain.
      FilterRegistrationBean registration = new FilterRegistrationBean(filter);
      registration.setEnabled(false);
      return registration;
    }

}
