/*
 * Tagged event that carries either a ReturnBody or up to four strings filled left to right as job,
 * fuli, salary and education. Each constructor sets only the fields it takes and leaves the others
 * null, so the tag has to tell receivers which fields are set.
 */
package com.smart.trade.event;

import com.smart.trade.model.ReturnBody;

public class MessageEvent {

    public String job;
    public String fuli;
    public String salary;
    public String education;
    public String Tagname;
    public ReturnBody returnBody;

    /**
     * The only constructor that carries a ReturnBody; all string fields stay null.
     */
    public MessageEvent(String tagname, ReturnBody returnBody) {
        Tagname = tagname;
        this.returnBody = returnBody;
    }

    public MessageEvent(String tagname) {
        Tagname = tagname;
    }

    public MessageEvent(String tagname, String job) {
        Tagname = tagname;
        this.job = job;
    }

    public MessageEvent(String tagname, String job, String fuli) {
        Tagname = tagname;
        this.job = job;
        this.fuli = fuli;
    }

    public MessageEvent(String tagname, String job, String fuli, String salary) {
        Tagname = tagname;
        this.job = job;
        this.fuli = fuli;
        this.salary = salary;
    }

    public MessageEvent(String tagname, String job, String fuli, String salary, String education) {
        Tagname = tagname;
        this.job = job;
        this.fuli = fuli;
        this.salary = salary;
        this.education = education;
    }

}
