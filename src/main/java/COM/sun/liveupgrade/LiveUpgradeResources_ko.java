/*
 * Supplies the Korean-language texts for the live upgrade tool as a ListResourceBundle, pairing
 * int message constants with string keys formed as "MSG" plus the number. ResourceBundle.getBundle
 * picks this class by its "_ko" suffix when a Korean locale is requested. It then calls
 * getContents to build its key table, and any key missing here falls back to the parent bundle. A
 * caller turns an int constant into a key to fetch a text. Several texts hold a {0} argument slot
 * in MessageFormat syntax, so the raw string keeps the braces until it is formatted.
 */
package com.sun.liveupgrade;

import java.util.ListResourceBundle;

/**
 * The class must stay public with its implicit no-argument constructor, because ResourceBundle
 * creates it by reflection when it loads the bundle.
 */
public class LiveUpgradeResources_ko extends ListResourceBundle {
    /**
     * Product name and about text use keys MSG1 and MSG2, and both map to the same pattern in this
     * locale, so choosing either one gives the same string here.
     */
    public final static int MSG_LIVEUPGRADE_PRODUCT_NAME  =  1;
    public final static int MSG_LIVEUPGRADE_ABOUT_TEXT    =  2;

    /**
     * Component labels for the root, usr and zone parts use keys MSG3 to MSG5, and each one puts
     * the {0} slot before a parenthesized suffix.
     */
    public final static int MSG_LIVEUPGRADE_ROOT_COMPONENTS = 3;
    public final static int MSG_LIVEUPGRADE_USER_COMPONENTS = 4;
    public final static int MSG_LIVEUPGRADE_ZONE_COMPONENTS = 5;

    /**
     * Notice texts use keys MSG6 to MSG11, with the body parts numbered in sequence. For example,
     * MSG_LIVEUPGRADE_NOTICE_BODY3 is 10, so its text is stored under "MSG10".
     */
    public final static int MSG_LIVEUPGRADE_NOTICE_HEADER   = 6;
    public final static int MSG_LIVEUPGRADE_NOTICE_TITLE    = 7;
    public final static int MSG_LIVEUPGRADE_NOTICE_BODY1    = 8;
    public final static int MSG_LIVEUPGRADE_NOTICE_BODY2    = 9;
    public final static int MSG_LIVEUPGRADE_NOTICE_BODY3    = 10;
    public final static int MSG_LIVEUPGRADE_NOTICE_BODY4    = 11;

    /**
     * The license text is set at 999, giving the key "MSG999", apart from the run 1 to 11, so new
     * messages added to that run do not collide with it. Its value is one long string joined with
     * +, with explicit \n line breaks.
     */
    public final static int MSG_LIVEUPGRADE_LICENSE_TEXT    = 999;

    // Keys are "MSG" followed by the value of the matching constant above.
    static final Object[][] contents = {
        {"MSG1", "Live Upgrade {0}" },
        {"MSG2", "Live Upgrade {0}" },
	{ "MSG3", "Live Upgrade {0} (root)" },
	{ "MSG4", "Live Upgrade {0} (usr)" },
	{ "MSG5", "Live Upgrade {0} (지원 시간대)" },
	{ "MSG6", "최신 Solaris Recommended Patch Cluster 설치" },
	{ "MSG7", "주요 공지사항" },
	{ "MSG8", "Solaris Live Upgrade를 실행하기 위해 필요한 패치" },
	{ "MSG9", "Solaris Live Upgrade의 올바른 작동을 위해 주어진 OS 버전에 대한 제한된 패치 개정판 세트를 설치해야 합니다." },
	{ "MSG10", "Live Upgrade를 설치 또는 실행하기 전에 제한된 패치 개정판 세트를 설치해야 합니다. support.example에 문의하여 최신 업데이트 패치 목록을 가지고 있는지 확인합니다. Example Support(tm) 웹 사이트에서 info doc 72099를 검색하십시오." },
	{ "MSG11", "이 시스템에 제한된 최신 패치 개정판이 설치되지 않은 경우 Live Upgrade가 제대로 작동하지 않을 수 있습니다." },
        {"MSG999",
"                      Example Corp.\n" +
"                   이진 코드 라이센스 협약\n" +
"                   Live Upgrade\n" +
"\n" +
"소프트웨어 매체 패키지를 열기 전에 이 계약서의 조항과 \n" +
"제공되는 모든 부속 조항(총칭 \"계약서\")을 신중하게 읽어보시기 \n" +
"바랍니다. 소프트웨어 매체 패키지를 열면 귀하는 이 계약서의 조항에 \n" +
"동의하게 됩니다. 소프트웨어에 전자적으로 액세스하려면 \n" +
"본 계약서 끝 부분에서 \"승인\" 버튼을 선택해 이 조항에 대한 \n" +
"귀하의 승인 사실을 표명하십시오. 이 조항들 모두에 대해 동의하지 않으면 \n" +
"사용하지 않은 상태의 소프트웨어를 즉시 구입처에 반환하고 환불을 \n" +
"받으십시오. 소프트웨어에 전자적으로 액세스하였으면 \n" +
"이 계약서의 끝 부분에서 \"거부\" 버튼을 \n" +
"누르십시오.\n" +
"\n" +
"1.  사용 라이센스.  Example은 귀하에게 해당 요금이 지불된 컴퓨터 하드웨어 \n" +
"사용자 수 및 클래스에 따라 Example에 의해 제공된 제반 소프트웨어 및 설명서, \n" +
"그리고 모든 오류 수정 사항(총칭 \"소프트웨어\")에 대한 \n" +
"내부 사용 목적의 비 배타적이며 양도할 수 \n" +
"없는 라이센스를 허용합니다.\n" +
"\n" +
"2.  제한 소프트웨어는 기밀 사항이며 저작권을 갖고 있습니다. \n" +
"소프트웨어 제목 및 모든 관련 지적 재산권은 \n" +
"Example 및/또는 해당 라이센스 소유자가 보유합니다.  부속 라이센스 \n" +
"조항에 의해 명시적으로 승인된 경우를 제외하고는, 보관 목적의 소프트웨어 사본 한 장 이외에 \n" +
"소프트웨어 사본을 작성할 수 없습니다.  적용 가능한 법에 의해 \n" +
"강제할 수 없는 경우를 제외하고는 \n" +
"소프트웨어의 수정, 디컴파일, 리버스 엔지니어링을 할 수 없습니다. 소프트웨어는 \n" +
"항공기, 항공 교통, 항공 관제 또는 항공기 통신의 온라인 제어나, \n" +
"핵 시설의 설계, 건설, 운영 또는 관리를 위해 사용할 수 있도록 \n" +
"설계되거나 허가되지 않았습니다.  귀하는 \n" +
"이러한 목적으로 소프트웨어를 사용하지 않을 것임을 보증합니다.  귀하는 \n" +
"Example의 사전 서면 동의 없이는 소프트웨어에서 실행된 벤치마크 또는 비교 테스트를 \n" +
"제 삼자에게 공개할 수 없습니다.\n" +
"본 계약서에서는 Example이나 Example의 라이센스 제공자의 상표, 서비스 표, 로고 또는 상호에 대한 \n" +
"여하한 권리, 자격, 이권도 제공되지 않습니다.\n" +
"\n" +
"3. 제한적 보증.  Example은 구입일로부터 90일 동안 수령한 \n" +
"사본에 명시된 바와 같이 정상적으로 사용할 경우 소프트웨어가 \n" +
"담겨 있는 매체에 어떠한 재료 및 가공 상의 결함도 \n" +
"없을 것임을 보증합니다. 전술한 경우를 \n" +
"제외하고 소프트웨어는 \"있는 그대로\" 제공됩니다. 본 제한적 보증 하에 \n" +
"귀하의 유일한 구제 방법 및 Example의 모든 책임은 \n" +
"Example이 소프트웨어 매체를 교환해 주거나 소프트웨어에 대해 \n" +
"지불된 요금을 환불하는 것입니다.\n" +
"\n" +
"4.  보증의 거부.  이 계약서에 명시되지 않은 모든 \n" +
"조건 또는 암시적 조건, 표현 및 보증\n" +
"(상업성, 특정 목적에 대한 적합성, 비 침해에 대한 암시적 보증 포함)은 \n" +
"이러한 거부가 법적으로 효력이 없는 경우를 \n" +
"제외하고는 거부됩니다.\n" +
"\n" +
"5.  의무의 제한.  법적으로 금지되어 있지 않은 한, 소프트웨어 사용이나\n" +
"이와 관련하여 발생하였거나 소프트웨어의 사용불능으로 인해 발생하였는지 \n" +
"여부 등의 책임 원인에 관계 없이 어떤 경우에도 EXAMPLE이나 EXAMPLE의 라이센스 \n" +
"제공자는 수입, 이익 또는 데이터의 손실에 대해, 또는 특수한 간접적, \n" +
"필연적, 우발적 또는 처벌에 의한 손상에 대해 책임지지 않으며, \n" +
"이 점은 EXAMPLE이 이러한 손실의 가능성에 대해 사전에 통지받은 경우에도 마찬가지입니다.\n" +
"어떤 경우에도 Example의 책임은 계약, 불법 행위(과실 포함), \n" +
"기타 원인에 관계 없이 귀하가 이 계약에 의거 소프트웨어에 \n" +
"대해 지불한 금액을 초과하지 않습니다. 전술한 \n" +
"제한은 위에 명기한 보증이 기본 목적을 달성하는데 실패하는 \n" +
"경우에도 적용됩니다.\n" +
"\n" +
"6.  계약의 파기.  이 계약은 계약 만료시까지 유효합니다. 소프트웨어 \n" +
"사본을 모두 파기하면 이 계약은 언제든 종료됩니다.\n" +
"귀하가 이 계약서의 어떤 조항이라도 이행하지 못할 경우 \n" +
"Example은 사전 통지 없이 즉시 계약을 파기할 수 있습니다.\n" +
"계약이 파기되면, 귀하는 모든 소프트웨어 사본들을 폐기해야 합니다.\n" +
"\n" +
"7.  수출 법규.  이 계약에 의해 제공된 모든 소프트웨어와 \n" +
"기술 데이터는 미국 수출 제한법의 적용 대상이며 \n" +
"다른 국가의 수출입 규정의 적용을 받습니다.  귀하는 \n" +
"해당 법률 및 규정을 엄격히 준수할 것임에 동의하고 수출, \n" +
"재수출, 또는 수입을 위해 귀하에게 제공된 뒤 필요한 해당 \n" +
"라이센스를 취득할 책임을 갖고 있음을 인정합니다.\n" +
"\n" +
"8.  미국 정부의 권한 제한.  미국 정부에 의한 사용, 복제, 또는 \n" +
"폭로는 본 계약 및 DFARS 227.7202-1 (a) 및 \n" +
"227.7202-3(a) (1995), DFARS 252.227-7013 (c)(1)(ii)(Oct 1988), \n" +
"FAR 12.212 (a) (1995), FAR 52.227-19 (June 1987), \n" +
" 또는 FAR 52.227-14(ALTIII) (June 1987)에 \n" +
"설정된 제한의 적용을 받습니다.\n" +
"\n" +
"9.  적용 법률.  본 계약과 관련된 모든 소송은 \n" +
"캘리포니아 주법과 관련 미국 연방 법률의 적용을 받습니다.  다른 \n" +
"관할 지역의 법률 규정은 적용되지 않습니다.\n" +
"\n" +
"10.  계약의 분리. 본 계약서의 특정 조항이 강제성을 잃게 되면\n" +
"해당 조항할 생략할 경우 관련 당사자의 의도가 상실되어 \n" +
"이 계약이 즉시 파기되지 않는 한, 해당 조항을 생략한 채 \n" +
"계약의 유효성은 그대로 유지됩니다.\n" +
"\n" +
"11.  통합.  이 계약서는 귀하와 Example 사이의 본 주제와 \n" +
"관련된 전체 계약입니다.  이 계약서는 계약 기간 동안 \n" +
"모든 사전 또는 동시적 구두 또는 서면 대화, 제안서, \n" +
"표현 및 보증에 우선하며, 견적, 주문, 승인, 또는 본 \n" +
"주제와 관련된 당사자 간의 기타 의사 소통에 대한 \n" +
"충돌되거나 부수적인 조건에 우선합니다.\n" +
"이 계약서를 수정하고 각 당사자의 인증된 대표자가 \n" +
"서면 수정하고 서명하지 않으면 구속력을 \n" +
"갖지 못합니다.\n" +
"\n" +
"문의 사항이 있으면 다음 주소로 연락하십시오: Example Corp.  100 Sample\n" +
"Avenue, Exampleville, Nowhere 00000\n"

        }
    };

    /**
     * ListResourceBundle calls this on first lookup and builds its table from the rows. Each row
     * must be a String key followed by a non-null value, because a null in either place makes that
     * load throw NullPointerException.
     */
    public Object[][] getContents(){
        // Returns the shared static array itself rather than a copy.
        return (contents);
    }
}
