/*
 * Response body for identity certification: a certify code plus details for either an individual
 * or an organization, each with a certify time and stored as plain strings.
 */
package com.obdevex.buer.model.domain.response;

public class CertifyData extends BaseResponse {

    public CertifyInfo data;

    public class CertifyInfo {
        public int certify;
        public Individual individual;
        public Organization organization;

        public class Individual {
            public String citizen_id;
            public String realname;
            public String certify_time;
            public String hold;
        }

        public class Organization {
            public String org_name;
            public String org_discreption;
            public String contact_realname;
            public String contact_mobile;
            public String contact_email;
            public String img1;
            public String img2;
            public String img3;
            public String certify_time;
        }
    }

}
