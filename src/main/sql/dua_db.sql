-- Masnoon duas database (source for src/main/assets/databases/dua_db.sqlite)
-- Rebuild: rm -f src/main/assets/databases/dua_db.sqlite && sqlite3 src/main/assets/databases/dua_db.sqlite < src/main/sql/dua_db.sql
PRAGMA encoding = "UTF-8";

BEGIN TRANSACTION;

CREATE TABLE Categories (cat_id INTEGER PRIMARY KEY, cat_name TEXT);

CREATE TABLE Dua (_id INTEGER PRIMARY KEY, cat_id INTEGER, category TEXT, english_translation TEXT, urdu_translation TEXT, dua_transliteration TEXT, dua_arabic TEXT, dua_title TEXT, reference TEXT);

INSERT INTO Categories (cat_id, cat_name) VALUES (1, 'Waking Up');
INSERT INTO Categories (cat_id, cat_name) VALUES (2, 'Eating');
INSERT INTO Categories (cat_id, cat_name) VALUES (3, 'Leaving Home');
INSERT INTO Categories (cat_id, cat_name) VALUES (4, 'Travelling');

-- 1. Waking Up
INSERT INTO Dua (_id, cat_id, category, english_translation, urdu_translation, dua_transliteration, dua_arabic, dua_title, reference) VALUES (1, 1, 'Waking Up',
 'All praise is for Allah who gave us life after having caused us to die, and to Him is the return.',
 'تمام تعریفیں اللہ کے لیے ہیں جس نے ہمیں موت (نیند) کے بعد زندگی بخشی اور اسی کی طرف اٹھ کر جانا ہے۔',
 'Alhamdu lillahil-ladhi ahyana ba''da ma amatana wa ilayhin-nushur.',
 'اَلْحَمْدُ لِلّٰهِ الَّذِيْ أَحْيَانَا بَعْدَ مَا أَمَاتَنَا وَإِلَيْهِ النُّشُوْرُ',
 'Dua on waking up',
 'Sahih al-Bukhari 6312');

INSERT INTO Dua (_id, cat_id, category, english_translation, urdu_translation, dua_transliteration, dua_arabic, dua_title, reference) VALUES (2, 1, 'Waking Up',
 'All praise is for Allah who restored my health to me, returned my soul to me and allowed me to remember Him.',
 'تمام تعریفیں اللہ کے لیے ہیں جس نے میرے جسم کو عافیت دی، میری روح مجھے واپس لوٹائی اور مجھے اپنے ذکر کی توفیق دی۔',
 'Alhamdu lillahil-ladhi ''afani fi jasadi, wa radda ''alayya ruhi, wa adhina li bidhikrih.',
 'اَلْحَمْدُ لِلّٰهِ الَّذِيْ عَافَانِيْ فِيْ جَسَدِيْ وَرَدَّ عَلَيَّ رُوْحِيْ وَأَذِنَ لِيْ بِذِكْرِهٖ',
 'Dua of thanks after waking up',
 'Jami at-Tirmidhi 3401');

-- 2. Eating
INSERT INTO Dua (_id, cat_id, category, english_translation, urdu_translation, dua_transliteration, dua_arabic, dua_title, reference) VALUES (3, 2, 'Eating',
 'In the name of Allah.',
 'اللہ کے نام سے (کھانا شروع کرتا ہوں)۔',
 'Bismillah.',
 'بِسْمِ اللّٰهِ',
 'Dua before eating',
 'Sahih al-Bukhari 5376');

INSERT INTO Dua (_id, cat_id, category, english_translation, urdu_translation, dua_transliteration, dua_arabic, dua_title, reference) VALUES (4, 2, 'Eating',
 'In the name of Allah, at its beginning and at its end.',
 'اللہ کے نام سے، اس کے شروع میں بھی اور اس کے آخر میں بھی۔',
 'Bismillahi awwalahu wa akhirahu.',
 'بِسْمِ اللّٰهِ أَوَّلَهٗ وَآخِرَهٗ',
 'Dua if you forget to say Bismillah',
 'Jami at-Tirmidhi 1858');

INSERT INTO Dua (_id, cat_id, category, english_translation, urdu_translation, dua_transliteration, dua_arabic, dua_title, reference) VALUES (5, 2, 'Eating',
 'All praise is for Allah who fed me this and provided it for me without any might or power on my part.',
 'تمام تعریفیں اللہ کے لیے ہیں جس نے مجھے یہ کھلایا اور میری کسی طاقت اور قوت کے بغیر مجھے یہ رزق عطا فرمایا۔',
 'Alhamdu lillahil-ladhi at''amani hadha wa razaqanihi min ghayri hawlin minni wa la quwwah.',
 'اَلْحَمْدُ لِلّٰهِ الَّذِيْ أَطْعَمَنِيْ هٰذَا وَرَزَقَنِيْهِ مِنْ غَيْرِ حَوْلٍ مِّنِّيْ وَلَا قُوَّةٍ',
 'Dua after eating',
 'Jami at-Tirmidhi 3458');

-- 3. Leaving Home
INSERT INTO Dua (_id, cat_id, category, english_translation, urdu_translation, dua_transliteration, dua_arabic, dua_title, reference) VALUES (6, 3, 'Leaving Home',
 'In the name of Allah, I place my trust in Allah, and there is no might nor power except with Allah.',
 'اللہ کے نام سے (نکلتا ہوں)، میں نے اللہ پر بھروسہ کیا، اور اللہ کی مدد کے بغیر نہ کوئی طاقت ہے نہ قوت۔',
 'Bismillahi tawakkaltu ''alallah, wa la hawla wa la quwwata illa billah.',
 'بِسْمِ اللّٰهِ تَوَكَّلْتُ عَلَى اللّٰهِ وَلَا حَوْلَ وَلَا قُوَّةَ إِلَّا بِاللّٰهِ',
 'Dua on leaving home',
 'Sunan Abi Dawud 5095');

INSERT INTO Dua (_id, cat_id, category, english_translation, urdu_translation, dua_transliteration, dua_arabic, dua_title, reference) VALUES (7, 3, 'Leaving Home',
 'O Allah, I seek refuge in You lest I go astray or be led astray, or slip or be made to slip, or do wrong or be wronged, or behave foolishly or be treated foolishly.',
 'اے اللہ! میں تیری پناہ مانگتا ہوں اس بات سے کہ میں گمراہ ہوں یا گمراہ کیا جاؤں، یا میں پھسلوں یا پھسلایا جاؤں، یا میں ظلم کروں یا مجھ پر ظلم کیا جائے، یا میں جہالت کروں یا مجھ پر جہالت کی جائے۔',
 'Allahumma inni a''udhu bika an adilla aw udalla, aw azilla aw uzalla, aw azlima aw uzlama, aw ajhala aw yujhala ''alayya.',
 'اَللّٰهُمَّ إِنِّيْ أَعُوْذُ بِكَ أَنْ أَضِلَّ أَوْ أُضَلَّ أَوْ أَزِلَّ أَوْ أُزَلَّ أَوْ أَظْلِمَ أَوْ أُظْلَمَ أَوْ أَجْهَلَ أَوْ يُجْهَلَ عَلَيَّ',
 'Dua for protection when going out',
 'Sunan Abi Dawud 5094');

-- 4. Travelling
INSERT INTO Dua (_id, cat_id, category, english_translation, urdu_translation, dua_transliteration, dua_arabic, dua_title, reference) VALUES (8, 4, 'Travelling',
 'Glory be to Him who has subjected this to us, and we could never have done it by ourselves. And indeed, to our Lord we will surely return.',
 'پاک ہے وہ ذات جس نے اسے ہمارے بس میں کر دیا حالانکہ ہم اسے قابو میں کرنے والے نہ تھے، اور بے شک ہم اپنے رب کی طرف لوٹ کر جانے والے ہیں۔',
 'Subhanal-ladhi sakhkhara lana hadha wa ma kunna lahu muqrinin, wa inna ila Rabbina lamunqalibun.',
 'سُبْحَانَ الَّذِيْ سَخَّرَ لَنَا هٰذَا وَمَا كُنَّا لَهٗ مُقْرِنِيْنَ وَإِنَّا إِلٰى رَبِّنَا لَمُنْقَلِبُوْنَ',
 'Dua for boarding a vehicle',
 'Sahih Muslim 1342, Quran 43:13-14');

INSERT INTO Dua (_id, cat_id, category, english_translation, urdu_translation, dua_transliteration, dua_arabic, dua_title, reference) VALUES (9, 4, 'Travelling',
 'I seek refuge in the perfect words of Allah from the evil of what He has created.',
 'میں اللہ کے کامل کلمات کی پناہ مانگتا ہوں ہر اس چیز کے شر سے جو اس نے پیدا کی۔',
 'A''udhu bi kalimatillahit-tammati min sharri ma khalaq.',
 'أَعُوْذُ بِكَلِمَاتِ اللّٰهِ التَّامَّاتِ مِنْ شَرِّ مَا خَلَقَ',
 'Dua on stopping at a place during a journey',
 'Sahih Muslim 2708');

INSERT INTO Dua (_id, cat_id, category, english_translation, urdu_translation, dua_transliteration, dua_arabic, dua_title, reference) VALUES (10, 4, 'Travelling',
 'We are returning, repenting, worshipping and praising our Lord.',
 'ہم لوٹنے والے ہیں، توبہ کرنے والے ہیں، عبادت کرنے والے ہیں اور اپنے رب کی حمد کرنے والے ہیں۔',
 'Ayibuna, ta''ibuna, ''abiduna, li Rabbina hamidun.',
 'آيِبُوْنَ تَائِبُوْنَ عَابِدُوْنَ لِرَبِّنَا حَامِدُوْنَ',
 'Dua on returning from a journey',
 'Sahih al-Bukhari 1797');

COMMIT;
