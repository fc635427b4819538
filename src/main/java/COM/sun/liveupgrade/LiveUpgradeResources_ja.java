/*
 * Supplies Japanese-language message text for an upgrade tool as a locale-specific resource
 * bundle. The whole table is the static contents array, and getContents hands it to
 * ListResourceBundle, which reads it when the first key is looked up and then answers getString or
 * getObject calls by key. The int constants name each message by number, and each number matches
 * the suffix of a string key, so MSG_LIVEUPGRADE_LICENSE_TEXT (999) pairs with "MSG999".
 */
package com.sun.liveupgrade;

import java.util.ListResourceBundle;

/**
 * The _ja suffix on a ListResourceBundle subclass lets ResourceBundle.getBundle pick this class
 * for a Japanese locale, provided the caller's base name matches this package and the name before
 * the suffix.
 */
public class LiveUpgradeResources_ja extends ListResourceBundle {

    /**
     * The matching key for each number is "MSG" followed by that number, so 8 becomes "MSG8", the
     * notice headline. Lookup goes by that string, not by the int, so a number with no row, such
     * as 12, makes getString throw MissingResourceException.
     */
    public static final int MSG_LIVEUPGRADE_PRODUCT_NAME = 1;
    public static final int MSG_LIVEUPGRADE_ABOUT_TEXT = 2;
    public static final int MSG_LIVEUPGRADE_ROOT_COMPONENTS = 3;
    public static final int MSG_LIVEUPGRADE_USER_COMPONENTS = 4;
    public static final int MSG_LIVEUPGRADE_ZONE_COMPONENTS = 5;
    /**
     * Numbers 6 through 11 cover the notice: a header, a title and four body paragraphs, listed in
     * the table in that same numeric order.
     */
    public static final int MSG_LIVEUPGRADE_NOTICE_HEADER = 6;
    public static final int MSG_LIVEUPGRADE_NOTICE_TITLE = 7;
    public static final int MSG_LIVEUPGRADE_NOTICE_BODY1 = 8;
    public static final int MSG_LIVEUPGRADE_NOTICE_BODY2 = 9;
    public static final int MSG_LIVEUPGRADE_NOTICE_BODY3 = 10;
    public static final int MSG_LIVEUPGRADE_NOTICE_BODY4 = 11;
    /**
     * The license text sits apart at 999, so 12 through 998 have no row in this bundle.
     */
    public static final int MSG_LIVEUPGRADE_LICENSE_TEXT = 999;
    
    /**
     * ResourceBundle.getBundle creates class-based bundles reflectively, so a public no-argument
     * constructor has to remain.
     */
    public LiveUpgradeResources_ja() {
        super();
    }
    /**
     * Returns the same static array on every call rather than a copy. Each row must be a
     * two-element pair of a non-null String key and its value, or building the lookup table from
     * it fails.
     */
    public Object[][] getContents() {
        return contents;
    }
    /**
     * Values for keys 1 to 5 contain a {0} argument slot that the bundle returns unexpanded, so
     * the caller must fill it, for example with MessageFormat.format. The value for 999 is a
     * single string joined with + from many short lines, each ending in "\n". The line breaks are
     * therefore part of the value itself, and the text prints with exactly this wrapping.
     */
    static final Object[][] contents = {
        {"MSG1", "Live Upgrade {0}"},
        {"MSG2", "Live Upgrade {0}"},
        {"MSG3", "Live Upgrade {0} (root)"},
        {"MSG4", "Live Upgrade {0} (usr)"},
        {"MSG5", "Live Upgrade {0} (zones サポート)"},
        {"MSG6", "最新の Solaris 推奨パッチのインストール"},
        {"MSG7", "重要なお知らせ"},
        {"MSG8", "Solaris Live Upgrade を実行するにはパッチが必要です"},
        {"MSG9", "Solaris Live Upgrade を正しく操作するには、使用するOS バージョンに特定のパッチリビジョンのセットがインストールされている必要があります。"},
        {"MSG10", "Live Upgrade をインストールする、または実行する前に特定のパッチリビジョンのセットをインストールする必要があります。sunsolve.sun.com を参照して、最新のパッチリストを使用しているかどうか確認してください。SunSolve(tm) の Web サイトで info doc 72099 を検索してください。"},
        {"MSG11", "このシステムに特定のパッチリビジョンセットの最新版がインストールされていない場合、Live Upgrade は正しく動作しない可能性があります。"},

        {"MSG999", 
	    "                      Sun Microsystems, Inc.\n" +
	    "                   バイナリ コード ライセンス契約書\n" + 
	    "                      Live Upgrade\n" + 
            "\n" + 
            "このソフトウェア メディア パッケージを開封する前に、この契約書の条項と\n" + 
            "補足ライセンス条項 (以下「本契約」といいます) をよくお読みください。\n" + 
            "ソフトウェア メディア パッケージを開封すると、本契約の条項を同意したもの\n" + 
            "とみなされます。電子的な手段でこのソフトウェアにアクセスしている場合は、\n" + 
            "本契約の末尾にある「同意する」ボタンを選択して同意してください。これらの\n" + 
            "条項に同意できない場合は、未使用のソフトウェアを購入店にただちに返却し、\n" + 
            "代金の払い戻しを受けてください。電子的な手段でソフトウェアにアクセスして\n" + 
            "いる場合は、本契約の末尾の「同意しない」ボタンを選択してください。\n" +
            "\n" +
            "1.  使用の許諾。Sun は、お客様に対して、使用料が支払われているユーザー数\n" + 
            "およびコンピュータ ハードウェアのクラスに応じて、Sun が提供する付随する\n" + 
            "ソフトウェア、文書、および修正プログラム (以下「本ソフトウェア」といいます) \n" + 
            "を内部でのみ使用するための非独占的で譲渡不可能な使用権を許諾します。\n" +
            "\n" +
            "2. 制限。本ソフトウェアには機密情報が含まれており、著作権は保護されています。\n" + 
            "本ソフトウェアの権限および付随するすべての知的財産権は、Sun およびそのライ\n" + 
            "センサー (またはそのいずれか) が保有しています。補足ライセンス条項において\n" + 
            "特に許諾されていない限り、本ソフトウェアのコピーを作成することは禁止されて\n" + 
            "います。ただし、本ソフトウェアのコピーを保存用に 1 部だけ作成することは許可\n" + 
            "されています。該当する法令によってその施行が禁じられている場合を除き、\n" + 
            "本ソフトウェアを修正、逆コンパイル、もしくはリバース エンジニアリングすること\n" + 
            "は禁止されています。本ソフトウェアは、航空機、航空交通、航空機運行もしくは\n" + 
            "航空機通信のオンライン制御に使用するため、または核施設の設計、建設、運用もしくは\n" + 
            "維持に使用するためにはデザインされておらず、使用権も許諾されていません。お客様は、お客\n" + 
            "様が本ソフトウェアをこれらの目的に使用しないことを保証します。お客様は、本ソフト\n" + 
            "ウェアを使用して行われたベンチマークテストまたは比較テストの結果を、Sun の書面に\n" + 
            "よる事前同意なく第三者に公表または提供することはできません。\n" + 
            "本契約では、Sun またはそのライセンサーの商標、サービス マーク、ロゴまたは\n" + 
            "商号の権利、権限、または所有権は一切与えられません。\n" + 
            "\n" +
            "3. 限定保証。Sun は、領収証に記入された購入日から 90 日間、本ソフトウェアが\n" + 
            "正常に使用された場合に限り、本ソフトウェアが収録されているメディア (存在する\n" + 
            "場合) の材料および製造上の瑕疵がないことを保証します。上記のことを除いて、\n" + 
            "本ソフトウェアは「現状の状態」で提供されます。この限定保証では、お客様に\n" + 
            "対する全面的な補償と Sun の全責任は、本ソフトウェアメディアのお取り替え\n" + 
            "または本ソフトウェアに支払われた代金の払い戻しに限られます。\n" + 
            "\n" +
            "4.  保証の否認。本契約に明記されていない限り、商品性、特定目的への適合性、\n" + 
            "または不侵害に対する黙示の保証を含む、すべての明示または黙示の条件、表明\n" + 
            "および保証を否認します。ただし、これらの否認が法令で認められていない場合\n" + 
            "はこの限りではありません。\n" + 
            "\n" +
            "5.  責任の限度。Sun またはそのライセンサーは、たとえ損害の可能性を知らされ\n" + 
            "ていたとしても、本ソフトウェアの使用または使用不能が原因で発生した、または\n" + 
            "それに関連する、収益、利益、データの喪失、あるいはいかなる損害 (特別損害、\n" + 
            "間接損害、結果損害、付随損害、懲罰的損害を問いません) に対して、法令が認める\n" + 
            "範囲で、その責任内容に関わらず一切責任を負いません。契約に定められた行為、\n" + 
            "または定められていない行為 (過失を含めて) によるものであるかに関わらず、\n" + 
            "お客様に対する Sun の責任は、いかなる場合も本契約に基づいてお客様が本ソフト\n" + 
            "ウェアに支払った金額を超えることはありません。上記の制限は、前述の保証内容\n" + 
            "よりも優先されるものとします。\n" + 
            "\n" +
            "6.  終了。本契約は終了するまで有効です。お客様は、本ソフトウェアのコピーを\n" + 
            "すべて破棄することにより、本契約をいつでも終了することができます。お客様が\n" + 
            "本契約の条項に従わなかった場合、Sun から通知されることなく、本契約はただちに\n" + 
            "終了するものとします。終了時には、お客様はソフトウェアのコピーをすべて破棄\n" + 
            "しなければなりません。\n" + 
            "\n" +
            "7.  輸出規制。本契約で提供されるすべてのソフトウェアおよび技術的データは、\n" + 
            "米国輸出管理法の対象となっています。また、他国においても輸出入管理法の対象と\n" + 
            "なっている場合があります。お客様は、それらのすべての法令および規制を厳守する\n" + 
            "ことに同意し、納入後に輸出、再輸出、または輸入の許可が必要となった場合には、\n" + 
            "それを取得する責任があることを認めるものとします。\n" + 
            "\n" +
            "8.  米国政府の制限された権利。米国政府による使用、複製または開示には、\n" + 
            "この契約書に定められる制限、並びに場合に応じて DFARS 227.7202-1(a) 及び \n" + 
            "227.7202-3(a)(1995 年)、DFRAS 252.227-7013(c)(1)(ii)(1988 年 10 月)、\n" + 
            "52.227-19 (1987 年 6 月) または FAR 52.227-14 (ALT III)(1987 年 6 月) の規定\n" + 
            "が適用されます。\n" + 
            "\n" +
            "9.  準拠法。本契約は、カリフォルニア州法および支配法である米国連邦法を準拠法\n" + 
            "とします。法域や法令を選択することはできません。\n" + 
            "\n" +
            "10.  可分性。本契約の一部分が強制力を持たないと判明した場合でも、残りの部分\n" + 
            "は引き続き有効になります。ただし、その条項を除くことで当事者の目的が達成され\n" + 
            "なくなる場合は、本契約はただちに終了するものとします。\n" + 
            "\n" +
            "11.  完結性。本契約は、お客様と Sun における、その契約内容に関する完全な契約\n" + 
            "であり、事前または同時期の口頭または書面による協議、提案、表明、および保証\n" + 
            "よりも優先されます。また、本契約期間中に当事者間で交わされた、契約内容に関する\n" + 
            "いかなる見積り、注文、承認、あるいはその他の協議の矛盾や追加条項よりも優先\n" + 
            "されます。本契約は、各当事者の権限のある代表者が署名した書面によってのみ、\n" + 
            "その内容を変更することができます。\n" + 
            "\n" + 
            "ご質問がある場合は、Sun Microsystems, Inc.  100 Example Road, Sampletown, \n" +
            "Examplestate 00000 まで書面にてお問い合わせください。\n"
	},
    };
}
