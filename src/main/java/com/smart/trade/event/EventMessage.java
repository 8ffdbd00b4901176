/*
 * Carries an event tag plus an optional payload: up to four strings filled in order, a JSON
 * object, or six integer positions with two strings. Each constructor sets Tagname and only the
 * fields it takes. The rest stay null for objects and 0 for ints, so a receiver has to infer from
 * the tag which constructor the sender used and which fields hold values.
 */
package com.smart.trade.event;

import org.json.JSONObject;

public class EventMessage {

    public String one;
    public String two;
    public String three;
    public String four;
    public String Tagname;
    public JSONObject jsonObject;

    public EventMessage(String tagname) {
        Tagname = tagname;
    }
    public EventMessage(String tagname, JSONObject jsonObject) {
        Tagname = tagname;
        this.jsonObject = jsonObject;
    }
    public EventMessage(String tagname, String one) {
        Tagname = tagname;
        this.one = one;
    }

    public EventMessage(String tagname, String one, String two) {
        Tagname = tagname;
        this.one = one;
        this.two = two;
    }

    public EventMessage(String tagname, String one, String two, String three) {
        Tagname = tagname;
        this.one = one;
        this.two = two;
        this.three = three;
    }

    public EventMessage(String tagname, String one, String two, String three, String four) {
        Tagname = tagname;
        this.one = one;
        this.two = two;
        this.three = three;
        this.four = four;
    }

    /**
     * These integers are set only by the nine-argument constructor; every other constructor leaves
     * them at 0.
     */
    public int time_location;
    public int education_position;
    public int workExperience_position;
    public int internshipExperience_position;
    public int companyNature_position;
    public int companyScale_position;

    public EventMessage(String Tagname, int time_location, int education_position, int workExperience_position, int internshipExperience_position, int companyNature_position, int companyScale_position, String one, String two) {
        // The parameter shadows the field here, so this.Tagname is needed, unlike in the other
        // constructors.
        this.Tagname = Tagname;
        this.time_location = time_location;
        this.education_position = education_position;
        this.workExperience_position = workExperience_position;
        this.internshipExperience_position = internshipExperience_position;
        this.companyNature_position = companyNature_position;
        this.companyScale_position = companyScale_position;
        this.one = one;
        this.two = two;

    }

}
